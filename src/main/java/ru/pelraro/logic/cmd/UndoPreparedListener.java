package ru.pelraro.logic.cmd;

import java.io.Serializable;

/**
 * Gets the undo of an edit once the edit is made, with the text that names it (e.g. for an undo
 * bar). Kept in a screen's arguments.
 */
public interface UndoPreparedListener extends Serializable {
    /**
     * message may be null; MailsEditor passes null when its edit has no Listener.
     */
    void onUndoPrepared(Undoable undoable, String message);
}

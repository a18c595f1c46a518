package ru.pelraro.logic.content;

import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.cmd.Undoable;

/**
 * An edit of some mails: set up with its listeners, then run.
 */
public interface Editor {

    /**
     * Names the screen side the edit is made for.
     */
    Editor withAccessCallBack(AccessCallBackHolder callBackHolder);

    /**
     * Set the listeners before archive(), which reads them at the moment of the call. In
     * MailsEditor each with* returns the same editor, for chaining.
     */
    Editor withListener(Listener listener);

    Editor withUndoPreparedListener(UndoPreparedListener listener);

    /**
     * Moves the mails to the archive folder and returns what moves them back.
     */
    Undoable archive();

    /**
     * The party an edit is made for: names the edit for its undo and hears when it is done.
     */
    interface Listener {
        String getUndoMessage();

        void onEditCompleted();
    }
}

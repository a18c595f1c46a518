package ru.pelraro.logic.cmd;

/**
 * Takes back an edit that has been made.
 */
public interface Undoable {
    /**
     * The undo of an archive moves back only the mails still stored.
     */
    void undo();
}

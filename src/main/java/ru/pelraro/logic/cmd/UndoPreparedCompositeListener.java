/*
 * Passes one undo-prepared event to a fixed list of listeners in list order, each getting the same
 * undoable and message.
 */
package ru.pelraro.logic.cmd;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a prepared undo to each of its listeners in turn.
 */
public class UndoPreparedCompositeListener implements UndoPreparedListener {

    private static final long serialVersionUID = 1L;

    private final ArrayList<UndoPreparedListener> mListeners;

    public UndoPreparedCompositeListener(List<UndoPreparedListener> listeners) {
        // Copying the list means later changes to the caller's list don't change who is told, and
        // an ArrayList keeps the field serializable.
        mListeners = new ArrayList<>(listeners);
    }

    @Override
    public void onUndoPrepared(Undoable undoable, String message) {
        for (UndoPreparedListener listener : mListeners) {
            listener.onUndoPrepared(undoable, message);
        }
    }
}

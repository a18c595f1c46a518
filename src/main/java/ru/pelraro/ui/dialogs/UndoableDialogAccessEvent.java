package ru.pelraro.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.cmd.Undoable;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.logic.content.Editor;

/**
 * The access event of an undoable command dialog: runs the subclass's edit, whose undo goes to the
 * undo listeners with the event's message, and closes the dialog when the edit is done.
 */
public abstract class UndoableDialogAccessEvent<T extends UndoableCompleteDialog> extends DialogAccessEvent<T>
        implements Editor.Listener {

    /**
     * Fixed so that a saved event still deserializes after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private final String mMessage;
    private final UndoPreparedListener mListener;

    protected UndoableDialogAccessEvent(T owner, String message, UndoPreparedListener listener) {
        super(owner);
        mMessage = message;
        mListener = listener;
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract Undoable getUndoableAction(AccessCallBackHolder callBackHolder) throws AccessibilityException;

    @Override
    public void access(AccessCallBackHolder callBackHolder) throws AccessibilityException {
        // The returned Undoable is dropped here.
        getUndoableAction(callBackHolder);
    }

    /**
     * A new list on each call, holding only the event's listener; callers may change it without
     * touching the event.
     */
    protected List<UndoPreparedListener> getUndoListeners() {
        List<UndoPreparedListener> listeners = new ArrayList<>();
        listeners.add(mListener);
        return listeners;
    }

    @Override
    public String getUndoMessage() {
        return mMessage;
    }

    @Override
    public void onEditCompleted() {
        // The dialog closes only when the edit reports completion, not when access returns.
        onCommandComplete();
    }
}

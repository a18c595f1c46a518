package ru.pelraro.ui.dialogs;

import androidx.fragment.app.Fragment;

import ru.pelraro.accessevent.AccessEvent;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.logic.content.impl.CommonDataManager;

/**
 * The access event of a command dialog: works on the data of the dialog it is bound to and, when the
 * command is done, answers that dialog's caller with OK and closes the dialog.
 */
public abstract class DialogAccessEvent<T extends BaseCommandCompleteDialog> implements AccessEvent {

    private static final long serialVersionUID = 1L;

    private transient T mOwner;

    protected DialogAccessEvent(T owner) {
        mOwner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachOwner(Fragment owner) {
        mOwner = (T) owner;
    }

    @Override
    public void detachOwner() {
        mOwner = null;
    }

    protected T getOwnerOrThrow() throws AccessibilityException {
        if (mOwner == null) {
            throw new AccessibilityException("the dialog of " + getClass().getName() + " is gone");
        }
        return mOwner;
    }

    protected CommonDataManager getDataManagerOrThrow() throws AccessibilityException {
        return getOwnerOrThrow().getDataManager();
    }

    protected void onCommandComplete() {
        if (mOwner != null) {
            mOwner.sendOkResult();
            mOwner.dismissAllowingStateLoss();
        }
    }
}

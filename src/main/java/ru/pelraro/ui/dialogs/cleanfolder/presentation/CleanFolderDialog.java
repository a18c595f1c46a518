/*
 * Cleans a folder from a dialog: newInstance stores the folder id beside the base dialog's
 * arguments, and onExecute hands a CleanFolderEvent to the accessor component, which deletes the
 * mails and reports completion.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation;

import android.os.Bundle;

import com.my.mail.R;

import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.ui.dialogs.BaseCommandCompleteDialog;
import ru.pelraro.ui.dialogs.DialogAccessEvent;

/**
 * Progress while a folder is cleaned: on first creation it deletes the folder's mails through an
 * access event and closes when they are gone.
 */
public class CleanFolderDialog extends BaseCommandCompleteDialog {

    private static final String ARG_FOLDER_ID = "folder_id";

    public static CleanFolderDialog newInstance(long folderId) {
        CleanFolderDialog dialog = new CleanFolderDialog();
        // The folder id is added to the bundle the base class builds, so both sets of arguments
        // travel together.
        Bundle args = createArgs(0, R.string.clean_folder_progress);
        args.putLong(ARG_FOLDER_ID, folderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void onExecute() {
        getAccessorComponent().processEvent(new CleanFolderEvent(this));
    }

    /**
     * A static nested class, so the event holds its dialog only through the owner passed to
     * DialogAccessEvent.
     */
    private static class CleanFolderEvent extends DialogAccessEvent<CleanFolderDialog> {

        private static final long serialVersionUID = 1L;

        CleanFolderEvent(CleanFolderDialog owner) {
            super(owner);
        }

        @Override
        public void access(AccessCallBackHolder callBackHolder) throws AccessibilityException {
            // The folder id is read from the owner's arguments when the event runs, not when it is
            // made.
            long folderId = getOwnerOrThrow().requireArguments().getLong(ARG_FOLDER_ID);
            getDataManagerOrThrow().deleteFolderMails(folderId);
            // If deleteFolderMails throws, this line is not reached and completion is not
            // reported.
            onCommandComplete();
        }
    }
}

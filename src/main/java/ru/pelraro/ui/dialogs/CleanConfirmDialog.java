/*
 * Folder-clearing confirmation built from two text parts and a folder id, with the repeat option
 * off. Its showCleanFolderDialog step reports OK and then opens CleanFolderDialog for that folder.
 */
package ru.pelraro.ui.dialogs;

import android.os.Bundle;

import com.my.mail.R;

import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog;

public class CleanConfirmDialog extends RepeatingDialog {

    public static CleanConfirmDialog newInstance(final long folderId) {
        final CleanConfirmDialog dialog = new CleanConfirmDialog();
        Bundle args = RepeatingDialog.argsBuilder()
                .setFolderId(folderId)
                .setFirstTextRes(R.string.mailbox_clean_dialog_text_part_1)
                .setSecondTextRes(R.string.mailbox_clean_dialog_text_part_2)
                .build();
        dialog.setArguments(args);
        return dialog;

    }

    @Override
    public boolean isRepeatEnabled() {
        return false;
    }

    @Override
    protected void showCleanFolderDialog() {
        // OK is sent before the id check, so the caller gets it even when no folder id is stored.
        sendOkResult();
        // -1 stands for a missing id; in that case no follow-up dialog is shown.
        final long folderId = requireArguments().getLong("folder_id", -1L);
        if (folderId == -1L) {
            return;
        }
        CleanFolderDialog
                .newInstance(folderId)
                .show(getParentFragmentManager(), "clean_folder_dialog_tag");
    }
}

package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.my.mail.R;

import ru.pelraro.uikit.dialog.AlertDialog;

/**
 * A confirmation whose message is made of two text parts. Confirming opens the subclass's
 * follow-up dialog; with repeat on (the default) the confirmation is asked twice.
 */
public abstract class RepeatingDialog extends AlertResultReceiverDialog {

    private static final String ARG_FIRST_TEXT = "first_text_res";
    private static final String ARG_SECOND_TEXT = "second_text_res";

    public static ArgsBuilder argsBuilder() {
        return new ArgsBuilder();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setMessage(getString(getArguments().getInt(ARG_FIRST_TEXT)) + "\n" + getString(getArguments().getInt(ARG_SECOND_TEXT)));
        adb.setPositiveButtonRes(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showCleanFolderDialog();
            }
        });
        adb.setNegativeButtonRes(com.vk.qr.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendCancelResult();
            }
        });
        if (isRepeatEnabled()) {
            adb.enableRepeat();
        }
        return adb.create().getDialog();
    }

    /**
     * Runs when the user has confirmed.
     */
    protected abstract void showCleanFolderDialog();

    public static class ArgsBuilder {

        private final Bundle mArgs = new Bundle();

        public ArgsBuilder setFolderId(long folderId) {
            mArgs.putLong("folder_id", folderId);
            return this;
        }

        public ArgsBuilder setFirstTextRes(@StringRes int textRes) {
            mArgs.putInt(ARG_FIRST_TEXT, textRes);
            return this;
        }

        public ArgsBuilder setSecondTextRes(@StringRes int textRes) {
            mArgs.putInt(ARG_SECOND_TEXT, textRes);
            return this;
        }

        public Bundle build() {
            return mArgs;
        }
    }
}

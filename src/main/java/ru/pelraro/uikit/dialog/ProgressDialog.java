package ru.pelraro.uikit.dialog;

import android.content.Context;

/**
 * The app's progress dialog: a spinner with a message, on the platform's progress dialog.
 */
public class ProgressDialog {

    private final android.app.ProgressDialog mDialog;

    public ProgressDialog(Context context) {
        mDialog = new android.app.ProgressDialog(context);
        // Indeterminate: a spinner with no progress value, so only the message changes what the
        // user sees.
        mDialog.setIndeterminate(true);
    }

    public void setMessage(CharSequence message) {
        mDialog.setMessage(message);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        // True lets a tap outside the dialog cancel it.
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public android.app.ProgressDialog getDialog() {
        return mDialog;
    }
}

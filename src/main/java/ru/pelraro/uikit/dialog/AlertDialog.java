/*
 * Wraps the platform alert dialog and can make its positive button ask for confirmation before it
 * acts. The Builder passes each setter to the platform builder and keeps two values of its own:
 * the last positive listener given and the repeat flag. create builds the platform dialog and,
 * when repeat is on, attaches a show listener. Once the dialog is shown, that listener takes over
 * the positive button's clicks. Both enableRepeat and the positive button setter must be called
 * before create, because create reads their values only once.
 */
package ru.pelraro.uikit.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import androidx.annotation.StringRes;

import com.my.mail.R;

/**
 * The app's alert dialog, made by its {@link Builder} on the platform's alert dialog.
 */
public class AlertDialog {

    private final android.app.AlertDialog mDialog;

    AlertDialog(android.app.AlertDialog dialog) {
        mDialog = dialog;
    }

    public android.app.AlertDialog getDialog() {
        return mDialog;
    }

    public static class Builder {

        private final android.app.AlertDialog.Builder mBuilder;
        /**
         * The platform builder holds its own copy of this listener, so only the repeat path reads
         * this field; if the setters are called more than once, the last call wins.
         */
        private DialogInterface.OnClickListener mPositiveListener;
        private boolean mRepeat;

        public Builder(Context context) {
            mBuilder = new android.app.AlertDialog.Builder(context);
        }

        public Context getContext() {
            return mBuilder.getContext();
        }

        public Builder setTitle(CharSequence title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder setTitleRes(@StringRes int title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setMessageRes(@StringRes int message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            mBuilder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setPositiveButtonRes(@StringRes int text, DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            mBuilder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNegativeButtonRes(@StringRes int text, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            mBuilder.setAdapter(adapter, listener);
            return this;
        }

        public Builder setView(View view) {
            mBuilder.setView(view);
            return this;
        }

        /**
         * Makes the positive button ask once more before it acts: its first press puts the repeat
         * question in place of the message and keeps the dialog open, the second one acts.
         */
        public Builder enableRepeat() {
            mRepeat = true;
            return this;
        }

        public AlertDialog create() {
            android.app.AlertDialog dialog = mBuilder.create();
            if (mRepeat) {
                // The positive button exists only once the dialog is shown, so the swap waits for
                // onShow. Replacing the button's own click listener also drops the platform's
                // dismiss on press, which is what keeps the dialog open after the first press.
                dialog.setOnShowListener(new RepeatedPositiveButton(dialog, mPositiveListener));
            }
            return new AlertDialog(dialog);
        }
    }

    private static final class RepeatedPositiveButton implements DialogInterface.OnShowListener, View.OnClickListener {

        private final android.app.AlertDialog mDialog;
        private final DialogInterface.OnClickListener mListener;
        /**
         * Starts false and never goes back, so after the question has been asked every later press
         * acts.
         */
        private boolean mAsked;

        RepeatedPositiveButton(android.app.AlertDialog dialog, DialogInterface.OnClickListener listener) {
            mDialog = dialog;
            mListener = listener;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Runs on every show. mAsked is kept between shows, so a dialog shown again after the
            // question acts on its first press.
            mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (!mAsked) {
                mAsked = true;
                mDialog.setMessage(mDialog.getContext().getString(R.string.dialog_repeat_question));
                return;
            }
            // Passes BUTTON_POSITIVE, as the platform's own click would. The dismiss has to happen
            // here because the replaced listener no longer does it.
            mListener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
            mDialog.dismiss();
        }
    }
}

/*
 * Alert dialog with OK and Cancel buttons whose title, message and button labels come from its
 * arguments. The static factories fill the Bundle with either resource ids or plain strings.
 * onCreateDialog resolves each text through resolveStringArg, where a nonzero resource id wins.
 * Button clicks report back through sendOkResult and sendCancelResult, and subclasses can turn off
 * the builder's repeat option through isRepeatEnabled.
 */
package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.my.mail.R;

import ru.pelraro.uikit.dialog.AlertDialog;

public class AlertResultReceiverDialog extends AbstractAccessDialogFragment {

    /**
     * A nonzero resource id under resKey wins over the string under stringKey. With neither set, the text
     * is null.
     */
    private String resolveStringArg(String stringKey, String resKey) {
        // Bundle.getInt returns 0 for a missing key, so args from createTextArgs, which hold no
        // ids, fall through to the string branch.
        int resId = getArguments().getInt(resKey);
        if (resId != 0) {
            return getString(resId);
        } else {
            return getArguments().getString(stringKey);
        }
    }

    /**
     * Extra with the string of the dialog`s message resource
     */
    public static final String EXTRA_MESSAGE_RES = "extra_message_res";
    /**
     * Extra with the string of the dialog`s message
     */
    public static final String EXTRA_MESSAGE = "extra_message";
    /**
     * Extra with the string of the dialog`s positive button resource
     */
    public static final String EXTRA_OK_RES = "extra_ok_res";
    /**
     * Extra with the string of the dialog`s negative button resource
     */
    public static final String EXTRA_CANCEL_RES = "extra_cancel_res";
    /**
     * Extra with the string of the dialog`s title resource
     */
    public static final String EXTRA_TITLE_RES = "extra_title_res";
    /**
     * Extra with the string of the dialog`s title
     */
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * Title and message are string resource ids; the buttons keep their default labels.
     */
    public static AlertResultReceiverDialog newInstance(int title, int message) {
        AlertResultReceiverDialog dialog = new AlertResultReceiverDialog();
        dialog.setArguments(createArgs(title, message));
        return dialog;
    }

    /**
     * Passing 0 for ok or cancel keeps that button's default label, because onCreateDialog treats
     * 0 as unset.
     */
    public static AlertResultReceiverDialog newInstanceWithButtons(int title, int message, int ok, int cancel) {
        AlertResultReceiverDialog dialog = new AlertResultReceiverDialog();
        dialog.setArguments(createArgsWithButtons(title, message, ok, cancel));
        return dialog;
    }

    public static AlertResultReceiverDialog newInstanceWithText(String title, String message) {
        AlertResultReceiverDialog dialog = new AlertResultReceiverDialog();
        dialog.setArguments(createTextArgs(title, message));
        return dialog;
    }

    protected static Bundle createArgs(int title, int message) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TITLE_RES, title);
        args.putInt(EXTRA_MESSAGE_RES, message);
        return args;
    }

    /**
     * Builds on createArgs, so the title and message ids are always present.
     */
    protected static Bundle createArgsWithButtons(int title, int message, int ok, int cancel) {
        Bundle args = createArgs(title, message);
        args.putInt(EXTRA_OK_RES, ok);
        args.putInt(EXTRA_CANCEL_RES, cancel);
        return args;
    }

    protected static Bundle createTextArgs(String title, String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setTitle(getTitle());
        adb.setMessage(getMessage());
        // A 0 here, which is the value when the key was never set, selects the default OK string.
        // For example, newInstance(t, m) stores no button ids, so this reads 0 and uses the
        // default.
        int okRes = getArguments().getInt(EXTRA_OK_RES);
        adb.setPositiveButtonRes(okRes == 0 ? R.string.ok : okRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendOkResult();
            }
        });
        int cancelRes = getArguments().getInt(EXTRA_CANCEL_RES);
        adb.setNegativeButtonRes(cancelRes == 0 ? com.vk.qr.R.string.cancel : cancelRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendCancelResult();
            }
        });
        // Subclasses that return false from isRepeatEnabled leave the builder's repeat option off.
        if (isRepeatEnabled()) {
            adb.enableRepeat();
        }
        return adb.create().getDialog();
    }

    protected boolean isRepeatEnabled() {
        return true;
    }

    protected String getMessage() {
        return resolveStringArg(EXTRA_MESSAGE, EXTRA_MESSAGE_RES);
    }

    /**
     * Protected, so a subclass may return text from elsewhere; the default reads EXTRA_TITLE_RES
     * and then EXTRA_TITLE.
     */
    protected String getTitle() {
        return resolveStringArg(EXTRA_TITLE, EXTRA_TITLE_RES);
    }
}

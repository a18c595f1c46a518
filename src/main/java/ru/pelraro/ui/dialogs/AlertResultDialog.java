package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.my.mail.R;

import ru.pelraro.uikit.dialog.AlertDialog;

/**
 * OK/Cancel alert whose texts come from the arguments and whose buttons report through
 * sendOkResult and sendCancelResult.
 */
public class AlertResultDialog extends ResultReceiverDialog {

	/**
	 * A nonzero resource id under resKey wins over the plain string under stringKey. If neither key is
	 * set, the result is null.
	 */
	private String resolveStringArg(String stringKey, String resKey) {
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

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
		adb.setTitle(getTitle());
		adb.setMessage(getMessage());
		// A missing key reads as 0 and falls back to the default OK text. Cancel below works the
		// same way.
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
		// Repeat is always on here. AlertResultReceiverDialog lets subclasses switch it off.
		adb.enableRepeat();
		return adb.create().getDialog();
	}

	protected String getMessage() {
		return resolveStringArg(EXTRA_MESSAGE, EXTRA_MESSAGE_RES);
	}

	protected String getTitle() {
		return resolveStringArg(EXTRA_TITLE, EXTRA_TITLE_RES);
	}
}

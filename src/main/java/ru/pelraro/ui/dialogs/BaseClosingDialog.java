/*
 * Yes/No alert whose title, message and click handling come from subclasses through four
 * package-private abstract methods, so subclasses must live in this package.
 */
package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.my.mail.R;

import ru.pelraro.uikit.dialog.AlertDialog;

public abstract class BaseClosingDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog.setTitleRes(getTitleRes());
		alertDialog.setMessageRes(getMessageRes());
		alertDialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					onPositiveClick();
				}
			});
		alertDialog.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				onNegativeClick();
			}
		});
		alertDialog.enableRepeat();
		return alertDialog.create().getDialog();
	}

	/**
	 * Both getters return string resource ids, which are passed straight to setTitleRes and
	 * setMessageRes.
	 */
	abstract int getTitleRes();

	abstract int getMessageRes();

	abstract void onPositiveClick();

	abstract void onNegativeClick();
}

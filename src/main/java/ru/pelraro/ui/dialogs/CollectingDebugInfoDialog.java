/*
 * Progress dialog shown while debug info is collected. It ignores touches outside, and cancelling
 * it, for example with Back, forwards to the Cancelable set through setCancelTarget.
 */
package ru.pelraro.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.my.mail.R;

import ru.pelraro.mailbox.cmd.Cancelable;
import ru.pelraro.uikit.dialog.ProgressDialog;

public class CollectingDebugInfoDialog extends SimpleProgressDialog {

	private Cancelable cancelable;

	public static CollectingDebugInfoDialog newInstance(Context context) {
		CollectingDebugInfoDialog collectingDebugInfoDialog = new CollectingDebugInfoDialog();
		collectingDebugInfoDialog.setArguments(createArgs(context.getString(R.string.send_mail_collecting_debug_info)));
		return collectingDebugInfoDialog;
	}

	@Override
	protected ProgressDialog createProgressDialog(Bundle savedInstanceState) {
		final ProgressDialog progressDialog = super.createProgressDialog(savedInstanceState);
		progressDialog.setCanceledOnTouchOutside(false);
		return progressDialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// With no target set, the cancel is not forwarded anywhere.
		if (cancelable != null) {
			cancelable.cancel();
		}
	}

	/**
	 * Can be called at any time; the latest target replaces the earlier one.
	 */
	public void setCancelTarget(Cancelable cancelable) {
		this.cancelable = cancelable;
	}
}

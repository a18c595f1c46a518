/*
 * Progress dialog that runs a subclass command once. onExecute is called in onCreate only when
 * there is no saved state, so a recreated dialog does not repeat it. On attach it sets a request
 * code and keeps the activity's CommonDataManager for subclasses.
 */
package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.StringRes;

import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.ui.RequestCode;
import ru.pelraro.uikit.dialog.ProgressDialog;

public abstract class BaseCommandCompleteDialog extends AbstractAccessDialogFragment {

	private CommonDataManager mManager;

	@Override
	public void onAttach(Activity activity) {
		// Only an UNKNOWN request code is replaced, and this happens before super.onAttach, so an
		// explicitly set code survives.
		if (getRequestCode() == RequestCode.UNKNOWN) {
			setRequestCode(RequestCode.from(getTargetRequestCode()));
		}
		super.onAttach(activity);
		mManager = CommonDataManager.from(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			onExecute();
		}
	}

	public static Bundle createArgs(@StringRes int title, @StringRes int message) {
		Bundle args = new Bundle();
		args.putInt("title", title);
		args.putInt("message_id", message);
		return args;
	}

	protected static Bundle createArgsWithText(@StringRes int title, String message) {
		Bundle args = new Bundle();
		args.putInt("title", title);
		args.putString("message_text", message);
		return args;
	}

	protected abstract void onExecute();

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog progressDialog = new ProgressDialog(getActivity());
		// -1 marks a missing message_id, which only createArgs writes. Args from
		// createArgsWithText therefore fall back to message_text.
		final int message = getArguments().getInt("message_id", -1);
		progressDialog.setMessage(message == -1 ? getArguments().getString("message_text") : getString(message));
		// No factory here sets "cancelable", so these dialogs default to non-cancelable.
		setCancelable(getArguments().getBoolean("cancelable", false));
		return progressDialog.getDialog();
	}

	protected CommonDataManager getDataManager() {
		return mManager;
	}

}

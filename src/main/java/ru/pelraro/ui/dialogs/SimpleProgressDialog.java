/*
 * Shows a progress dialog with a message taken from the fragment's arguments. Subclasses put the
 * message in with createArgs, and onCreateDialog builds the dialog through createProgressDialog,
 * which they can override to set it up further.
 */
package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ru.pelraro.uikit.dialog.ProgressDialog;

/**
 * A progress dialog with the message of its arguments.
 */
public class SimpleProgressDialog extends DialogFragment {

	private static final String ARG_MESSAGE = "progress_message";

	protected static Bundle createArgs(String message) {
		Bundle args = new Bundle();
		args.putString(ARG_MESSAGE, message);
		return args;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return createProgressDialog(savedInstanceState).getDialog();
	}

	/**
	 * requireArguments and requireActivity throw unless the arguments are set and the fragment is
	 * attached; a bundle without the key gives a null message.
	 */
	protected ProgressDialog createProgressDialog(Bundle savedInstanceState) {
		ProgressDialog progressDialog = new ProgressDialog(requireActivity());
		progressDialog.setMessage(requireArguments().getString(ARG_MESSAGE));
		return progressDialog;
	}
}

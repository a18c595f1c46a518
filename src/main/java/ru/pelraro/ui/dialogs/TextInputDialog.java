package ru.pelraro.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.my.mail.R;

import ru.pelraro.uikit.dialog.AlertDialog;

/**
 * A dialog with a message and one text field: OK submits the text, both buttons close it. The
 * keyboard comes up while the field has the focus.
 */
public abstract class TextInputDialog extends DialogFragment implements View.OnFocusChangeListener {

	private static final String ARG_MESSAGE = "text_input_message";
	private static final String ARG_TITLE = "text_input_title";

	/**
	 * A title of 0 leaves the dialog without a title.
	 */
	protected static Bundle createTextInputArgs(int message, int title) {
		Bundle args = new Bundle();
		args.putInt(ARG_MESSAGE, message);
		args.putInt(ARG_TITLE, title);
		return args;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// getInt yields 0 when the key is missing, so a bundle without a title also shows none.
		int title = requireArguments().getInt(ARG_TITLE);
		if (title != 0) {
			builder.setTitleRes(title);
		}
		builder.setMessageRes(requireArguments().getInt(ARG_MESSAGE));
		builder.setView(createContentView(LayoutInflater.from(builder.getContext())));
		builder.setPositiveButtonRes(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onSubmit();
			}
		});
		// A null listener: Cancel does nothing but close the dialog.
		builder.setNegativeButtonRes(com.vk.qr.R.string.cancel, null);
		return builder.create().getDialog();
	}

	/**
	 * The dialog's content: a view holding the text field {@code R.id.text}.
	 */
	protected View createContentView(LayoutInflater inflater) {
		// Inflated without a parent, so the root's layout params from the XML are not applied.
		return inflater.inflate(R.layout.dialog_text_input, null);
	}

	/**
	 * Called on OK; reading the text field is left to the subclass.
	 */
	protected abstract void onSubmit();

	/**
	 * Only gaining the focus changes the window; losing it leaves the soft input mode as it was.
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		Dialog dialog = getDialog();
		// getDialog() is null while the fragment shows no dialog, before creation or after
		// dismissal.
		if (hasFocus && dialog != null) {
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}
}

/*
 * Text-input dialog for renaming an account. It shows the previous name and checks the trimmed
 * input with a validator taken from its arguments. It then either reports the error in a snackbar
 * or hands all arguments plus the new name to the target fragment.
 */
package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.vk.qr.R;

import ru.pelraro.registration.validator.UserDataValidator;
import ru.pelraro.snackbar.SnackbarUpdater;
import ru.pelraro.util.reporter.AbstractErrorReporter;
import ru.pelraro.utils.ContextResourceProvider;

public class AccountChangeNameDialog extends TextInputDialog {

	private EditText nameInput;

	/**
	 * The message resource and 0 go to the base input args. Login and validator are stored as
	 * Serializable, so the validator must survive Bundle serialization.
	 */
	protected static Bundle createArgs(int message, String login, String prevName, UserDataValidator userDataValidator) {
		Bundle args = createTextInputArgs(message, 0);
		args.putSerializable("arg_login", login);
		args.putString("arg_prev_name", prevName);
		args.putSerializable("arg_validator", userDataValidator);
		return args;
	}

	public static AccountChangeNameDialog newInstance(int message, String login, String prevName, UserDataValidator userDataValidator) {
		// Rejected early because createContentView calls prevName.length().
		if (prevName == null) {
			throw new IllegalArgumentException("name == null");
		}
		AccountChangeNameDialog dialog = new AccountChangeNameDialog();
		dialog.setArguments(createArgs(message, login, prevName, userDataValidator));
		return dialog;
	}

	@Override
	protected void onSubmit() {
		Fragment fragment = getTargetFragment();
		// With no target fragment, submission does nothing.
		if (fragment != null) {
			String name = nameInput.getText().toString().trim();

			UserDataValidator userDataValidator = (UserDataValidator) getArguments().getSerializable("arg_validator");
			UserDataValidator.Result result = userDataValidator.getValidationResult(name);
			if (result.isError()) {
				// The target fragment must implement SnackbarUpdater, or this cast throws
				// ClassCastException.
				AbstractErrorReporter.from(getContext()).builder().snackbarUpdater((SnackbarUpdater) fragment).
						message(result.getErrorMessage(ContextResourceProvider.create(getActivity()))).show();
			} else {
				Intent intent = new Intent();
				// Copies every argument, login included, so the receiver sees them next to
				// arg_name.
				intent.putExtras(getArguments());
				intent.putExtra("arg_name", name);
				// Delivered by calling the target's onActivityResult directly.
				fragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
			}
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		nameInput.setOnFocusChangeListener(null);
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		View view = super.createContentView(inflater);
		String prevName = getArguments().getString("arg_prev_name");
		nameInput = view.findViewById(R.id.text);
		nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		nameInput.setText(prevName);
		// Puts the cursor after the text, for example at position 4 for "Anna".
		nameInput.setSelection(prevName.length());
		nameInput.setOnFocusChangeListener(this);
		InputFilter[] filters = new InputFilter[1];
		// Caps typed or pasted input at 30 characters.
		filters[0] = new InputFilter.LengthFilter(30);
		nameInput.setFilters(filters);
		return view;
	}
}

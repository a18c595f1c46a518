package ru.pelraro.ui.dialogs;

import android.app.Activity;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt's processor gives the base of an {@code @AndroidEntryPoint}
 * fragment (the processor is not run): injects the fragment through the application's component
 * while it attaches, before the subclass's onAttach goes on.
 */
public abstract class Hilt_AbstractAccessDialogFragment extends ResultReceiverDialog {

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      Object component = ((GeneratedComponentManager<?>) requireActivity().getApplication()).generatedComponent();
      ((AbstractAccessDialogFragment_GeneratedInjector) component).inject(UnsafeCasts.<AbstractAccessDialogFragment>unsafeCast(this));
    }
  }
}

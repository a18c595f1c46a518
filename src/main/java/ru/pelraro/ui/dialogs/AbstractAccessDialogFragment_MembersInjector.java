package ru.pelraro.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import ru.pelraro.logic.profile.AuthOperationExecutor;

/**
 * Written by hand in the form Dagger's processor gives it (the processor is not run): sets the
 * package-private injected field for the component.
 */
@DaggerGenerated
public final class AbstractAccessDialogFragment_MembersInjector {
  private AbstractAccessDialogFragment_MembersInjector() {
  }

  @InjectedFieldSignature("ru.pelraro.ui.dialogs.AbstractAccessDialogFragment.authOperationExecutor")
  public static void injectAuthOperationExecutor(AbstractAccessDialogFragment instance,
      AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}

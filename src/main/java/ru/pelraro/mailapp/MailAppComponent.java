package ru.pelraro.mailapp;

import android.content.Context;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_GeneratedInjector;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_MembersInjector;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor would generate:
 * it builds each object once and implements the entry points the code asks for.
 */
public final class MailAppComponent
        implements AbstractAccessDialogFragment_GeneratedInjector {

    private final Context mContext;

    MailAppComponent(Context context) {
        mContext = context.getApplicationContext();
    }

    // ---- Access dialogs: the members Hilt_AbstractAccessDialogFragment injects. ----

    private final Provider<AuthOperationExecutor> mAuthOperationExecutorProvider =
            DoubleCheck.provider(new Provider<AuthOperationExecutor>() {
                @Override
                public AuthOperationExecutor get() {
                    return new AuthOperationExecutor();
                }
            });

    @Override
    public void inject(AbstractAccessDialogFragment abstractAccessDialogFragment) {
        AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(abstractAccessDialogFragment,
                mAuthOperationExecutorProvider.get());
    }
}

package ru.pelraro.mailapp;

import android.content.Context;

import androidx.preference.PreferenceManager;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.dependencies.ConsentEntryPoint;
import ru.pelraro.logic.consent.ConsentManager;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_GeneratedInjector;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_MembersInjector;
import ru.pelraro.util.log.AndroidLogger;
import ru.pelraro.util.log.Logger;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor would generate:
 * it builds each object once and implements the entry points the code asks for.
 */
public final class MailAppComponent implements GeneratedComponent, ConsentEntryPoint,
        AbstractAccessDialogFragment_GeneratedInjector {

    private final Context mContext;

    MailAppComponent(Context context) {
        mContext = context.getApplicationContext();
    }

    // ---- Consent (ConsentEntryPoint): the one ConsentManager, built on first use from the consent section
    // of the runtime configuration. ----

    private final Provider<ConsentManager> mConsentManagerProvider = DoubleCheck.provider(this::createConsentManager);

    @Override
    public ConsentManager consentManager() {
        return mConsentManagerProvider.get();
    }

    private ConsentManager createConsentManager() {
        Logger logger = new AndroidLogger("Consent");
        return new ConsentManager(mContext,
                ConfigurationRepository.from(mContext).getConfiguration().getAdConfig().getConsentManager(),
                new MailAppAnalytics(logger.createLogger("Analytics")),
                PreferenceManager.getDefaultSharedPreferences(mContext),
                logger);
    }

    // ---- end of Consent ----

    // ---- Access dialogs: the members Hilt_AbstractAccessDialogFragment injects. ----

    private final Provider<AuthOperationExecutor> mAuthOperationExecutorProvider =
            DoubleCheck.provider(AuthOperationExecutor::new);

    @Override
    public void inject(AbstractAccessDialogFragment abstractAccessDialogFragment) {
        AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(abstractAccessDialogFragment,
                mAuthOperationExecutorProvider.get());
    }

    // ---- end of Access dialogs ----
}

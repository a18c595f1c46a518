/*
 * Wires the app's singletons by hand. The consent, ads and access-dialog sections each use
 * providers that build their object on the first get and return that same instance afterwards. It
 * serves consentManager for consent, the AdEntryPoint getters for ads, and inject for access
 * dialogs. Every provider lives in this instance, so objects are shared only among callers that
 * use the same component.
 */
package ru.pelraro.mailapp;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.squareup.moshi.Moshi;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.pelraro.ads.AdAnalyticSender;
import ru.pelraro.ads.AdAnalytics;
import ru.pelraro.ads.AdConfiguration;
import ru.pelraro.ads.GoogleAdLoaderStrategy;
import ru.pelraro.ads.ImagePreLoader;
import ru.pelraro.ads.di.AdEntryPoint;
import ru.pelraro.ads.di.AdModule;
import ru.pelraro.ads.di.AdModule_ProvideAdAnalyticsSenderFactory;
import ru.pelraro.ads.di.AdModule_ProvideAdLocalSourceFactory;
import ru.pelraro.ads.di.AdModule_ProvideAdRepositoryFactory;
import ru.pelraro.ads.di.AdModule_ProvideMoshiFactory;
import ru.pelraro.ads.di.AdModule_ProviderAdRemoteSourceFactory;
import ru.pelraro.ads.model.AdConfigProvider;
import ru.pelraro.ads.model.source.AdRepository;
import ru.pelraro.ads.model.source.local.AdLocalSource;
import ru.pelraro.ads.model.source.remote.AdRemoteSource;
import ru.pelraro.ads.model.source.remote.AdServerConfigProvider;
import ru.pelraro.ads.ui.folder.google.GoogleSettingsProvider;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.dependencies.ConsentEntryPoint;
import ru.pelraro.facebook.ads.FacebookViewFactory;
import ru.pelraro.imageloader.ImageDownloader;
import ru.pelraro.imageloader.ImageLoader;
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
        AbstractAccessDialogFragment_GeneratedInjector, AdEntryPoint {

    private final Context mContext;

    MailAppComponent(Context context) {
        // Keeping the application context rather than the one passed in means a component built
        // from an activity doesn't hold on to that activity.
        mContext = context.getApplicationContext();
    }

    // ---- Consent (ConsentEntryPoint): the one ConsentManager, built on first use from the consent section
    // of the runtime configuration. ----

    private final Provider<ConsentManager> mConsentManagerProvider = DoubleCheck.provider(this::createConsentManager);

    @Override
    public ConsentManager consentManager() {
        // DoubleCheck builds the manager under a lock on the first get and returns the cached one
        // after that, so every caller shares one ConsentManager.
        return mConsentManagerProvider.get();
    }

    /**
     * The consent section of the runtime configuration is read on first use, not when the
     * component is made, so the manager sees the configuration as it is at that moment. Its
     * analytics logger is a child of the Consent logger.
     */
    private ConsentManager createConsentManager() {
        Logger logger = new AndroidLogger("Consent");
        return new ConsentManager(mContext,
                ConfigurationRepository.from(mContext).getConfiguration().getAdConfig().getConsentManager(),
                new MailAppAnalytics(logger.createLogger("Analytics")),
                PreferenceManager.getDefaultSharedPreferences(mContext),
                logger);
    }

    // ---- end of Consent ----

    // ---- Ads (AdEntryPoint): AdModule's objects through its AdModule_*Factory classes and the bindings they
    // need, each built once on first use (DoubleCheck, as in Dagger's generated components). ----

    private final AdModule mAdModule = new AdModule();
    /**
     * This needs no DoubleCheck, because it only returns the stored application context, which is
     * already a single object.
     */
    private final Provider<Context> mAdContextProvider = this::adApplicationContext;
    /**
     * One Ads logger is shared by the analytics, sources and repository below; the analytics gets
     * a child logger named Analytics.
     */
    private final Provider<Logger> mAdLoggerProvider = DoubleCheck.provider(() -> new AndroidLogger("Ads"));
    private final Provider<AdConfiguration> mAdConfigurationProvider =
            DoubleCheck.provider(() -> new AdConfiguration(adApplicationContext()));
    private final Provider<AdAnalytics> mAdAnalyticsProvider =
            DoubleCheck.provider(() -> new AdAnalytics(mAdLoggerProvider.get().createLogger("Analytics")));
    /**
     * The ad config provider is bound to the server-backed implementation.
     */
    private final Provider<AdConfigProvider> mAdConfigProviderProvider =
            DoubleCheck.provider(() -> new AdServerConfigProvider(adApplicationContext()));
    /**
     * Field order matters here. Instance initializers run in textual order, so each factory must
     * be handed providers declared above it; one declared later would still be null when captured.
     */
    private final Provider<Moshi> mAdMoshiProvider = DoubleCheck.provider(new AdModule_ProvideMoshiFactory(mAdModule));
    private final Provider<AdAnalyticSender> mAdAnalyticSenderProvider = DoubleCheck.provider(
            new AdModule_ProvideAdAnalyticsSenderFactory(mAdModule, mAdContextProvider, mAdAnalyticsProvider));
    /**
     * The remote source's first get also builds whichever of the config provider, Moshi, analytics
     * sender, configuration and logger aren't built yet.
     */
    private final Provider<AdRemoteSource> mAdRemoteSourceProvider = DoubleCheck.provider(
            new AdModule_ProviderAdRemoteSourceFactory(mAdModule, mAdConfigProviderProvider, mAdMoshiProvider,
                    mAdAnalyticSenderProvider, mAdConfigurationProvider, mAdLoggerProvider));
    private final Provider<AdLocalSource> mAdLocalSourceProvider = DoubleCheck.provider(
            new AdModule_ProvideAdLocalSourceFactory(mAdModule, mAdContextProvider, mAdConfigurationProvider,
                    mAdLoggerProvider));
    /**
     * The repository is at the top of the chain, so its first get builds the local and remote
     * sources and everything they depend on.
     */
    private final Provider<AdRepository> mAdRepositoryProvider = DoubleCheck.provider(
            new AdModule_ProvideAdRepositoryFactory(mAdModule, mAdLocalSourceProvider, mAdRemoteSourceProvider,
                    mAdConfigurationProvider, mAdLoggerProvider));
    /**
     * These have no dependencies here, so each is made with its no-argument constructor on the
     * first get.
     */
    private final Provider<FacebookViewFactory> mFacebookViewFactoryProvider =
            DoubleCheck.provider(FacebookViewFactory::new);
    private final Provider<GoogleAdLoaderStrategy> mGoogleAdLoaderStrategyProvider =
            DoubleCheck.provider(GoogleAdLoaderStrategy::new);
    private final Provider<GoogleSettingsProvider> mGoogleSettingsProviderProvider =
            DoubleCheck.provider(GoogleSettingsProvider::new);
    private final Provider<ImageDownloader> mImageDownloaderProvider = DoubleCheck.provider(ImageDownloader::new);
    private final Provider<ImageLoader> mImageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
    private final Provider<ImagePreLoader> mImagePreLoaderProvider = DoubleCheck.provider(ImagePreLoader::new);

    /**
     * Each AdEntryPoint getter just returns its provider's instance, so repeated calls give the
     * same object.
     */
    @Override
    public AdAnalytics getAdAnalytics() {
        return mAdAnalyticsProvider.get();
    }

    @Override
    public AdAnalyticSender getAdAnalyticSender() {
        return mAdAnalyticSenderProvider.get();
    }

    @Override
    public AdConfiguration getAdConfiguration() {
        return mAdConfigurationProvider.get();
    }

    @Override
    public AdRepository getAdRepository() {
        return mAdRepositoryProvider.get();
    }

    @Override
    public FacebookViewFactory getFacebookViewFactory() {
        return mFacebookViewFactoryProvider.get();
    }

    @Override
    public GoogleAdLoaderStrategy getGoogleAdLoaderStrategy() {
        return mGoogleAdLoaderStrategyProvider.get();
    }

    @Override
    public GoogleSettingsProvider getGoogleSettingsProvider() {
        return mGoogleSettingsProviderProvider.get();
    }

    @Override
    public ImageDownloader getImageDownloader() {
        return mImageDownloaderProvider.get();
    }

    @Override
    public ImageLoader getImageLoader() {
        return mImageLoaderProvider.get();
    }

    @Override
    public ImagePreLoader getImagePreLoader() {
        return mImagePreLoaderProvider.get();
    }

    /** Read when first needed, so the field initializers above may refer to it. */
    private Context adApplicationContext() {
        // Field initializers run before the constructor body, so while they run mContext is still
        // unset. The lambdas reach it only through this method when a provider is first asked, and
        // by then it holds the application context.
        return mContext;
    }

    // ---- end of Ads ----

    // ---- Access dialogs: the members Hilt_AbstractAccessDialogFragment injects. ----

    private final Provider<AuthOperationExecutor> mAuthOperationExecutorProvider =
            DoubleCheck.provider(AuthOperationExecutor::new);

    @Override
    public void inject(AbstractAccessDialogFragment abstractAccessDialogFragment) {
        // The executor comes from a DoubleCheck provider, so every access dialog gets the same
        // instance. This must run before the fragment reads that member.
        AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(abstractAccessDialogFragment,
                mAuthOperationExecutorProvider.get());
    }

    // ---- end of Access dialogs ----
}

package ru.pelraro.mailapp;

import android.content.Context;

import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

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
import ru.pelraro.facebook.ads.FacebookViewFactory;
import ru.pelraro.imageloader.ImageDownloader;
import ru.pelraro.imageloader.ImageLoader;
import ru.pelraro.util.log.AndroidLogger;
import ru.pelraro.util.log.Logger;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor would generate:
 * it builds each object once and implements the entry points the code asks for.
 */
public final class MailAppComponent implements AdEntryPoint {

    private final Context mContext;

    MailAppComponent(Context context) {
        mContext = context.getApplicationContext();
    }

    // ---- Ads (AdEntryPoint): AdModule's objects through its committed factories and the bindings they
    // need, each built once on first use (DoubleCheck, as in Dagger's generated components). ----

    private final AdModule mAdModule = new AdModule();
    private final Provider<Context> mAdContextProvider = this::adApplicationContext;
    private final Provider<Logger> mAdLoggerProvider = adSingleton(() -> new AndroidLogger("Ads"));
    private final Provider<AdConfiguration> mAdConfigurationProvider =
            adSingleton(() -> new AdConfiguration(adApplicationContext()));
    private final Provider<AdAnalytics> mAdAnalyticsProvider =
            adSingleton(() -> new AdAnalytics(mAdLoggerProvider.get().createLogger("Analytics")));
    private final Provider<AdConfigProvider> mAdConfigProviderProvider =
            adSingleton(() -> new AdServerConfigProvider(adApplicationContext()));
    private final Provider<Moshi> mAdMoshiProvider = adSingleton(new AdModule_ProvideMoshiFactory(mAdModule));
    private final Provider<AdAnalyticSender> mAdAnalyticSenderProvider = adSingleton(
            new AdModule_ProvideAdAnalyticsSenderFactory(mAdModule, mAdContextProvider, mAdAnalyticsProvider));
    private final Provider<AdRemoteSource> mAdRemoteSourceProvider = adSingleton(
            new AdModule_ProviderAdRemoteSourceFactory(mAdModule, mAdConfigProviderProvider, mAdMoshiProvider,
                    mAdAnalyticSenderProvider, mAdConfigurationProvider, mAdLoggerProvider));
    private final Provider<AdLocalSource> mAdLocalSourceProvider = adSingleton(
            new AdModule_ProvideAdLocalSourceFactory(mAdModule, mAdContextProvider, mAdConfigurationProvider,
                    mAdLoggerProvider));
    private final Provider<AdRepository> mAdRepositoryProvider = adSingleton(
            new AdModule_ProvideAdRepositoryFactory(mAdModule, mAdLocalSourceProvider, mAdRemoteSourceProvider,
                    mAdConfigurationProvider, mAdLoggerProvider));
    private final Provider<GoogleAdLoaderStrategy> mGoogleAdLoaderStrategyProvider =
            adSingleton(GoogleAdLoaderStrategy::new);
    private final Provider<GoogleSettingsProvider> mGoogleSettingsProviderProvider =
            adSingleton(GoogleSettingsProvider::new);
    private final Provider<ImageDownloader> mImageDownloaderProvider = adSingleton(ImageDownloader::new);
    private final Provider<ImageLoader> mImageLoaderProvider = adSingleton(ImageLoader::new);
    private final Provider<ImagePreLoader> mImagePreLoaderProvider = adSingleton(ImagePreLoader::new);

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

    /** The app has no Facebook view factory, so the FACEBOOK binder throws. */
    @Nullable
    @Override
    public FacebookViewFactory getFacebookViewFactory() {
        return null;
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
        return mContext;
    }

    private static <T> Provider<T> adSingleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    // ---- end of Ads ----
}

/*
 * Creates an AdRemoteSource for dependency injection from five inputs: an AdConfigProvider, a
 * Moshi, an AdAnalyticSender, an AdConfiguration and a Logger. Each input is held as a provider
 * and resolved only when get() runs. get() passes the resolved values to the static proxy, which
 * calls the module's provideAdRemoteSource and rejects a null result. Because providers are held
 * instead of values, building this factory builds none of the inputs.
 */
package ru.pelraro.ads.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.pelraro.ads.AdAnalyticSender;
import ru.pelraro.ads.AdConfiguration;
import ru.pelraro.ads.model.AdConfigProvider;
import ru.pelraro.ads.model.source.remote.AdRemoteSource;
import ru.pelraro.util.log.Logger;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdModule_ProviderAdRemoteSourceFactory implements Factory<AdRemoteSource> {
  private final AdModule module;

  private final Provider<AdConfigProvider> configProviderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AdAnalyticSender> analyticSenderProvider;

  private final Provider<AdConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the module and the five providers without calling any of them.
   */
  public AdModule_ProviderAdRemoteSourceFactory(AdModule module,
      Provider<AdConfigProvider> configProviderProvider, Provider<Moshi> moshiProvider,
      Provider<AdAnalyticSender> analyticSenderProvider,
      Provider<AdConfiguration> configurationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.configProviderProvider = configProviderProvider;
    this.moshiProvider = moshiProvider;
    this.analyticSenderProvider = analyticSenderProvider;
    this.configurationProvider = configurationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdRemoteSource get() {
    return proxyProvideAdRemoteSource(module, configProviderProvider.get(), moshiProvider.get(), analyticSenderProvider.get(), configurationProvider.get(), loggerProvider.get());
  }

  /**
   * Calls the module's provideAdRemoteSource; the class name keeps the old "Provider" spelling.
   */
  public static AdRemoteSource proxyProvideAdRemoteSource(AdModule instance,
      AdConfigProvider configProvider, Moshi moshi, AdAnalyticSender analyticSender,
      AdConfiguration configuration, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdRemoteSource(configProvider, moshi, analyticSender, configuration, logger));
  }
}

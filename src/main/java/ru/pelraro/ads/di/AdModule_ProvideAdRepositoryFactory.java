/*
 * Assembles an AdRepository for dependency injection from a local source, a remote source, an
 * AdConfiguration and a Logger, through the module's provideAdRepository. All four inputs are held
 * as providers, so constructing this factory builds none of them. get() resolves them on demand,
 * and the static proxy calls the module and null-checks the result.
 */
package ru.pelraro.ads.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.pelraro.ads.AdConfiguration;
import ru.pelraro.ads.model.source.AdRepository;
import ru.pelraro.ads.model.source.local.AdLocalSource;
import ru.pelraro.ads.model.source.remote.AdRemoteSource;
import ru.pelraro.util.log.Logger;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdModule_ProvideAdRepositoryFactory implements Factory<AdRepository> {
  /**
   * The module instance is supplied from outside and reused for every get() call.
   */
  private final AdModule module;

  private final Provider<AdLocalSource> localSourceProvider;

  private final Provider<AdRemoteSource> remoteSourceProvider;

  private final Provider<AdConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  public AdModule_ProvideAdRepositoryFactory(AdModule module,
      Provider<AdLocalSource> localSourceProvider,
      Provider<AdRemoteSource> remoteSourceProvider,
      Provider<AdConfiguration> configurationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.configurationProvider = configurationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdRepository get() {
    return proxyProvideAdRepository(module, localSourceProvider.get(), remoteSourceProvider.get(), configurationProvider.get(), loggerProvider.get());
  }

  public static AdRepository proxyProvideAdRepository(AdModule instance,
      AdLocalSource localSource, AdRemoteSource remoteSource, AdConfiguration configuration,
      Logger logger) {
    // checkNotNullFromProvides throws rather than let a null repository reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdRepository(localSource, remoteSource, configuration, logger));
  }
}

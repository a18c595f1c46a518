/*
 * Builds an AdLocalSource for dependency injection from a Context, an AdConfiguration and a
 * Logger, each taken from its own provider, through the module's provideAdLocalSource. The
 * instance method get() only resolves the providers. The static proxy makes the module call and
 * rejects a null result, so code that already holds the three values can call the proxy directly.
 */
package ru.pelraro.ads.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.pelraro.ads.AdConfiguration;
import ru.pelraro.ads.model.source.local.AdLocalSource;
import ru.pelraro.util.log.Logger;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdModule_ProvideAdLocalSourceFactory implements Factory<AdLocalSource> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  public AdModule_ProvideAdLocalSourceFactory(AdModule module, Provider<Context> contextProvider,
      Provider<AdConfiguration> configurationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdLocalSource get() {
    return proxyProvideAdLocalSource(module, contextProvider.get(), configurationProvider.get(), loggerProvider.get());
  }

  public static AdLocalSource proxyProvideAdLocalSource(AdModule instance, Context context,
      AdConfiguration configuration, Logger logger) {
    // A null from provideAdLocalSource becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdLocalSource(context, configuration, logger));
  }
}

/*
 * Supplies an AdAnalyticSender for dependency injection. It takes a Context and an AdAnalytics
 * from their providers and hands them to the module's provideAdAnalyticSender. get() only resolves
 * the inputs, while the static proxy does the module call and the null check.
 */
package ru.pelraro.ads.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.pelraro.ads.AdAnalyticSender;
import ru.pelraro.ads.AdAnalytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdModule_ProvideAdAnalyticsSenderFactory implements Factory<AdAnalyticSender> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdAnalytics> analyticsProvider;

  /**
   * Only stores the references; no provider is asked for a value until get() runs.
   */
  public AdModule_ProvideAdAnalyticsSenderFactory(AdModule module, Provider<Context> contextProvider,
      Provider<AdAnalytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdAnalyticSender get() {
    return proxyProvideAdAnalyticSender(module, contextProvider.get(), analyticsProvider.get());
  }

  public static AdAnalyticSender proxyProvideAdAnalyticSender(AdModule instance,
      Context context, AdAnalytics analytics) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdAnalyticSender(context, analytics));
  }
}

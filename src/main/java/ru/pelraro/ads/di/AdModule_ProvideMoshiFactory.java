/*
 * Supplies a Moshi instance by calling the module's provideMoshi, which takes no injected inputs,
 * so the factory holds only the module.
 */
package ru.pelraro.ads.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AdModule module;

  public AdModule_ProvideMoshiFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return proxyProvideMoshi(module);
  }

  public static Moshi proxyProvideMoshi(AdModule instance) {
    // A null return from provideMoshi makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}

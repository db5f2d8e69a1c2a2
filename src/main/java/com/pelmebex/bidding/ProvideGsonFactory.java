/*
 * Dagger provider that supplies a Gson from a NetworkModule: get delegates to the static
 * provideGson, which calls the module and passes the result through Preconditions.checkNotNull, so
 * a null from the module fails instead of being returned.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideGsonFactory implements vw2<Gson> {
  public final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson());
  }
}

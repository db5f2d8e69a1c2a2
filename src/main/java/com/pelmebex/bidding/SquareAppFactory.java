/*
 * Dagger factory that supplies the singleton-scoped SquareApp from a NetworkModule. get() calls
 * the static provideSquareApp, which asks the module for the instance and rejects a null result.
 */
package com.pelmebex.bidding;

import com.obnetix.app.base.SquareApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SquareAppFactory implements Factory<SquareApp> {
  public final NetworkModule module;

  public SquareAppFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SquareApp get() {
    return provideSquareApp(module);
  }

  public static SquareAppFactory create(NetworkModule module) {
    return new SquareAppFactory(module);
  }

  public static SquareApp provideSquareApp(NetworkModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquareApp());
  }
}

/*
 * Dagger members injector that sets the SquareService field of a SplashLauncher, qualified with
 * the base HeaderType, and asks the provider for a value on each injectMembers call.
 */
package com.pelmebex.bidding;

import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.obnetix.app.inject.qualifier.HeaderType"})
@DaggerGenerated
public final class SplashLauncherMembersInjector implements MembersInjector<SplashLauncher> {
  // Supplies the service when members are injected, not when this injector is built.
  public final Provider<SquareService> squareServiceProvider;

  public SplashLauncherMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<SplashLauncher> create(Provider<SquareService> squareServiceProvider) {
    return new SplashLauncherMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(SplashLauncher instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  // Static so the field can be set without building an injector; it overwrites any earlier service
  // on the launcher.
  @InjectedFieldSignature("com.obnetix.app.ui.splash.AppLaunchManager.mSquareService")
  @HeaderType("base")
  public static void injectSquareService(SplashLauncher instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}

/*
 * Sets the squareService field of a LiveGroupManager from a Provider of SquareService. create
 * wraps the provider, injectMembers asks it for one value per call, and the static
 * injectMSquareService writes that value straight into the field.
 */
package com.obnetix.app.ui.livegroup.view;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupPublicWidgetsManagerSquareServiceInjector
    implements MembersInjector<LiveGroupManager> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupPublicWidgetsManagerSquareServiceInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupManager> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupPublicWidgetsManagerSquareServiceInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupManager instance) {
    // The provider is queried on every injection, so whether two managers share one SquareService
    // depends on how that provider is scoped.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.view.LiveGroupPublicWidgetsManager.mSquareService")
  public static void injectMSquareService(LiveGroupManager instance, SquareService mSquareService) {
    // A direct field write, so the field must stay non-private and reachable from this package.
    instance.squareService = mSquareService;
  }
}

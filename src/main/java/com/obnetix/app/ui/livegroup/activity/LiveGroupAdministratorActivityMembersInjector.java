/*
 * Sets the single squareService field of a LiveGroupAdministratorActivity from a Dagger provider
 * after the object has been constructed. create and the constructor do the same thing, storing the
 * provider. injectMembers then calls the provider once per injected instance, and
 * injectSquareService assigns a value the caller supplies directly.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupAdministratorActivityMembersInjector
    implements MembersInjector<LiveGroupAdministratorActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupAdministratorActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupAdministratorActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupAdministratorActivityMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupAdministratorActivity instance) {
    // Each call of injectMembers asks the provider again, so injecting two instances stores
    // whatever the provider's binding returns each time, shared or not.
    instance.squareService = squareServiceProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupAdministratorActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}

/*
 * Gives a MyRecordingShowsActivity its squareService. The provider handed to create or the
 * constructor is stored, and injectMembers fetches one SquareService from it per call and assigns
 * it through the static injectSquareService.
 */
package com.obnetix.app.ui.profile;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyRecordingShowsActivityMembersInjector implements MembersInjector<MyRecordingShowsActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public MyRecordingShowsActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<MyRecordingShowsActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new MyRecordingShowsActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(MyRecordingShowsActivity instance) {
    // Each call gets a new value from the provider, so injecting the same activity twice replaces
    // its earlier SquareService.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.MyRecordingShowsActivity.mSquareService")
  public static void injectSquareService(MyRecordingShowsActivity instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

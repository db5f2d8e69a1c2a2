/*
 * Injects the squareService field of a LiveGroupBlackListActivity after construction, using one
 * SquareService provider kept in a final field. The provider is only read inside injectMembers, so
 * constructing the injector calls nothing. injectSquareService is the direct-assignment path for
 * callers that already hold a SquareService.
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
public final class LiveGroupBlackListActivityMembersInjector
    implements MembersInjector<LiveGroupBlackListActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupBlackListActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupBlackListActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupBlackListActivityMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupBlackListActivity instance) {
    instance.squareService = squareServiceProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupBlackListActivity instance, SquareService mSquareService) {
    // Assigns the argument as is, null included, with no provider involved and no check.
    instance.squareService = mSquareService;
  }
}

/*
 * Dagger members injector that fills the square service field of a LiveRoomManager. It does this
 * either through injectMembers, which uses the provider, or through the static setter that takes
 * the service directly.
 */
package com.obnetix.app.ui.custom.live.view;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveRoomManagerMembersInjector implements MembersInjector<LiveRoomManager> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveRoomManagerMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveRoomManager> create(
      Provider<SquareService> squareServiceProvider) {
    return new LiveRoomManagerMembersInjector(squareServiceProvider);
  }

  /**
   * Calls get on the provider for each injected instance, so every instance receives whatever the
   * provider hands out at that moment.
   */
  @Override
  public void injectMembers(LiveRoomManager instance) {
    instance.mSquareService = squareServiceProvider.get();
  }

  /**
   * Assigns the given service directly, with no provider involved.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.view.LiveRoomManager.mSquareService")
  public static void injectMSquareService(
      LiveRoomManager instance, SquareService squareService) {
    instance.mSquareService = squareService;
  }
}

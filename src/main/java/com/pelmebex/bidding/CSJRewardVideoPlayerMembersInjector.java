/*
 * Dagger-generated injector that holds a SquareService provider and, on injectMembers, takes a
 * service from it and assigns it to the player's squareService field. create builds the injector,
 * and the static injectSquareService does the assignment on its own.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CSJRewardVideoPlayerMembersInjector implements MembersInjector<CSJRewardVideoPlayer> {
  public final Provider<SquareService> squareServiceProvider;

  public CSJRewardVideoPlayerMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer.squareService")
  public static void injectSquareService(CSJRewardVideoPlayer instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }

  public static MembersInjector<CSJRewardVideoPlayer> create(
      Provider<SquareService> squareServiceProvider) {
    return new CSJRewardVideoPlayerMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(CSJRewardVideoPlayer instance) {
    // The provider is asked again on each call; whether that yields a shared instance depends on
    // its binding.
    injectSquareService(instance, squareServiceProvider.get());
  }
}

/*
 * Dagger-generated injector that fills the squareService field of a CSJRewardVideoPlayer. The
 * constructor or create stores a Provider, and injectMembers asks it for a value and passes that
 * to the static injectSquareService, which assigns the field directly. Since the player class sits
 * in another package, that field must stay public and keep its name.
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
public final class CSJRewardAdPreloaderMembersInjector implements MembersInjector<CSJRewardVideoPlayer> {

  public final Provider<SquareService> squareServiceProvider;

  public CSJRewardAdPreloaderMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<CSJRewardVideoPlayer> create(Provider<SquareService> squareServiceProvider) {
    return new CSJRewardAdPreloaderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(CSJRewardVideoPlayer instance) {
    // get is called on every injection, so whether players share one service depends on the
    // Provider.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer.squareService")
  public static void injectSquareService(CSJRewardVideoPlayer instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

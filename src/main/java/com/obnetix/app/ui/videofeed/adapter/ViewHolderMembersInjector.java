/*
 * Dagger members injector that fills the squareService field of a VideoFeedViewBinder.ViewHolder.
 * create wraps the given provider; injectMembers asks that provider for a SquareService and hands
 * it to the static injectSquareService, which writes the holder's field directly.
 */
package com.obnetix.app.ui.videofeed.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ViewHolderMembersInjector implements MembersInjector<VideoFeedViewBinder.ViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public ViewHolderMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<VideoFeedViewBinder.ViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new ViewHolderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(VideoFeedViewBinder.ViewHolder instance) {
    // Calls get() once per injected holder, so whether holders share one service depends on the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder.ViewHolder.squareService")
  public static void injectSquareService(VideoFeedViewBinder.ViewHolder instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

/*
 * Dagger members injector for VideoSharePresenter. It holds a SquareService provider and, on each
 * injectMembers call, fetches a service from that provider and assigns it to the presenter's
 * squareService field.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoSharePresenterMembersInjector implements MembersInjector<VideoSharePresenter> {
  public final Provider<SquareService> squareService;

  public VideoSharePresenterMembersInjector(Provider<SquareService> squareService) {
    this.squareService = squareService;
  }

  public static MembersInjector<VideoSharePresenter> create(
      Provider<SquareService> squareService) {
    return new VideoSharePresenterMembersInjector(squareService);
  }

  @Override
  public void injectMembers(VideoSharePresenter instance) {
    // The provider is asked on every injection, so whether presenters share one service depends on
    // how the provider is bound.
    injectSquareService(instance, squareService.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.VideoFeedPublishShareManager.squareService")
  public static void injectSquareService(VideoSharePresenter instance,
      SquareService squareService) {
    // Static, so generated component code can fill a given presenter directly without building
    // this injector.
    instance.squareService = squareService;
  }
}

/*
 * Dagger members injector that sets the squareService field of a VideoFeedAudioCommentPresenter.
 * create wraps a SquareService provider, and injectMembers takes a value from that provider and
 * passes it to the static injectSquareService, which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoFeedAudioCommentPresenterMembersInjector implements MembersInjector<VideoFeedAudioCommentPresenter> {
   public final Provider<SquareService> squareServiceProvider;

   public VideoFeedAudioCommentPresenterMembersInjector(Provider<SquareService> squareServiceProvider) {
      this.squareServiceProvider = squareServiceProvider;
   }

   @InjectedFieldSignature("com.obnetix.app.ui.voicechat.videofeed.AudioCommentRecordManager.squareService")
   public static void injectSquareService(VideoFeedAudioCommentPresenter instance, SquareService squareService) {
      instance.squareService = squareService;
   }

   public static MembersInjector<VideoFeedAudioCommentPresenter> create(Provider<SquareService> squareServiceProvider) {
      return new VideoFeedAudioCommentPresenterMembersInjector(squareServiceProvider);
   }

   @Override
   public void injectMembers(VideoFeedAudioCommentPresenter instance) {
      // The provider is queried when injection happens, not when the injector is built, so
      // separate calls may receive different SquareService instances depending on the provider's
      // scope.
      injectSquareService(instance, this.squareServiceProvider.get());
   }
}

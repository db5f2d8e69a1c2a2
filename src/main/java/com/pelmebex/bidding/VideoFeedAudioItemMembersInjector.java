/*
 * Dagger members injector for VideoFeedAudioItemView. Each injectMembers call takes a
 * SquareService from the provider and assigns it to the view's squareService field through the
 * static injectSquareService. That static method can also set an already obtained service
 * directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoFeedAudioItemMembersInjector implements MembersInjector<VideoFeedAudioItemView> {
    public final Provider<SquareService> squareServiceProvider;

    public VideoFeedAudioItemMembersInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<VideoFeedAudioItemView> create(
            Provider<SquareService> squareServiceProvider) {
        return new VideoFeedAudioItemMembersInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(VideoFeedAudioItemView instance) {
        // The provider is queried on every injection, so whether views share one service depends
        // on how the provider's binding is scoped.
        injectSquareService(instance, squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView.squareService")
    public static void injectSquareService(VideoFeedAudioItemView instance,
                                           SquareService squareService) {
        instance.squareService = squareService;
    }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SquareServiceInjector implements MembersInjector<VideoFeedPageViewModel> {
    public final Provider<SquareService> squareServiceProvider;

    public SquareServiceInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<VideoFeedPageViewModel> create(Provider<SquareService> squareServiceProvider) {
        return new SquareServiceInjector(squareServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VideoFeedPageViewModel instance) {
        // The provider is called on every injection; whether it returns a shared or a new
        // SquareService depends on the binding, not on this class.
        injectSquareService(instance, this.squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel.squareService")
    public static void injectSquareService(VideoFeedPageViewModel instance, SquareService squareService) {
        // The field is assigned directly, so squareService must stay non-private in
        // VideoFeedPageViewModel.
        instance.squareService = squareService;
    }
}

/*
 * A Dagger members injector for FeedFileUploader. create wraps a SquareService Provider, and
 * injectMembers pulls a value from it on each call. That value is assigned straight to the
 * uploader's squareService field through the static injectSquareService.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.oss.FeedFileUploader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Members injector that fills FeedFileUploader.squareService from a Provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class OriginalImageUploadTaskInjector implements MembersInjector<FeedFileUploader> {
    public final Provider<SquareService> squareServiceProvider;

    public OriginalImageUploadTaskInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<FeedFileUploader> create(
            Provider<SquareService> squareServiceProvider) {
        return new OriginalImageUploadTaskInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(FeedFileUploader instance) {
        // Calls get() once per injection; whether the instance is shared depends on the provider's
        // scope.
        injectSquareService(instance, squareServiceProvider.get());
    }

    /**
     * Records the fully qualified field this static setter fills, for Dagger's own metadata.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.feed.feedpublish.oss.FeedFileUploader.squareService")
    public static void injectSquareService(FeedFileUploader instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

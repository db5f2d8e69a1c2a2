/*
 * Dagger members injector for DeletedFeedViewBinder.ViewHolder that sets its squareService field
 * from the held provider, either through injectMembers or by calling the static setter directly.
 */
package com.obnetix.app.ui.feed.viewbinder;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedViewBinderInjector implements MembersInjector<DeletedFeedViewBinder.ViewHolder> {
    public final Provider<SquareService> squareServiceProvider;

    public FeedViewBinderInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    @InjectedFieldSignature("com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder.ViewHolder.squareService")
    public static void injectSquareService(DeletedFeedViewBinder.ViewHolder instance, SquareService squareService) {
        instance.squareService = squareService;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on the interface.
     */
    public static MembersInjector<DeletedFeedViewBinder.ViewHolder> create(Provider<SquareService> squareServiceProvider) {
        return new FeedViewBinderInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(DeletedFeedViewBinder.ViewHolder instance) {
        // Each call fetches a service from the provider and writes it through the static setter.
        injectSquareService(instance, squareServiceProvider.get());
    }
}

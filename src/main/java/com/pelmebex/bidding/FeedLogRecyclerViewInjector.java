/*
 * Dagger members injector that fills the squareService field of a FeedLogRecyclerView from a
 * provider. create builds an injector around that provider. injectMembers asks the provider for a
 * value on each call and passes it to the static setter, which can also be called directly with a
 * service supplied by the caller.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedLogRecyclerViewInjector implements MembersInjector<FeedLogRecyclerView> {
    public final Provider<SquareService> squareServiceProvider;

    public FeedLogRecyclerViewInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<FeedLogRecyclerView> create(Provider<SquareService> squareServiceProvider) {
        return new FeedLogRecyclerViewInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(FeedLogRecyclerView instance) {
        injectSquareService(instance, squareServiceProvider.get());
    }

    /**
     * The annotation names the exact field that this setter writes.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.feed.FeedLogRecyclerView.squareService")
    public static void injectSquareService(FeedLogRecyclerView instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

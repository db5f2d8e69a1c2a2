/*
 * Sets the squareService field on a ShortPlayMenuFragment. create wraps a provider, and
 * injectMembers fetches a SquareService from it on each call and assigns it through the static
 * injectSquareService helper.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShortPlayMenuFragmentMembersInjector implements MembersInjector<ShortPlayMenuFragment> {

    public final Provider<SquareService> squareServiceProvider;

    public static MembersInjector<ShortPlayMenuFragment> create(Provider<SquareService> provider) {
        return new ShortPlayMenuFragmentMembersInjector(provider);
    }

    public ShortPlayMenuFragmentMembersInjector(Provider<SquareService> squareService) {
        this.squareServiceProvider = squareService;
    }

    @Override
    public void injectMembers(ShortPlayMenuFragment instance) {
        // The provider is queried on every injection, so whether fragments share one service
        // depends on how the provider was bound.
        injectSquareService(instance, this.squareServiceProvider.get());
    }

    /**
     * Static, so an already obtained service can be assigned directly without going through the
     * provider.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment.squareService")
    public static void injectSquareService(ShortPlayMenuFragment instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

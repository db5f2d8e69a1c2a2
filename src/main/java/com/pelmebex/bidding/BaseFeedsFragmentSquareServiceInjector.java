/*
 * A Dagger members injector that fills the squareService field of a BaseFeedsFragment. The create
 * method wraps a Provider. Each injectMembers call takes one SquareService from that provider and
 * passes it to the static injectSquareService, which assigns the field.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.BaseFeedsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseFeedsFragmentSquareServiceInjector implements MembersInjector<BaseFeedsFragment> {
    public final Provider<SquareService> squareServiceProvider;

    public BaseFeedsFragmentSquareServiceInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<BaseFeedsFragment> create(
            Provider<SquareService> squareServiceProvider) {
        return new BaseFeedsFragmentSquareServiceInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(BaseFeedsFragment instance) {
        // The provider is asked for a value on every injection, not once when the injector is
        // built, so the provider's own scope decides whether fragments share an instance.
        injectSquareService(instance, squareServiceProvider.get());
    }

    /**
     * Being static, this method can be called without an injector instance. The annotation records
     * the fully qualified name of the target field.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.feed.BaseFeedsFragment.squareService")

    public static void injectSquareService(BaseFeedsFragment instance,
                                           SquareService squareService) {
        // BaseFeedsFragment is in another package, so this direct assignment works only if the
        // field is public.
        instance.squareService = squareService;
    }
}

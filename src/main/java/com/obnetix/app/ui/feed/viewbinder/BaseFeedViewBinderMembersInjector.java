/*
 * Dagger members injector that sets the mSquareService field on a BaseFeedViewBinder after
 * construction. injectMembers takes a SquareService from the held provider and passes it to the
 * static setter, which generated component code can also call directly.
 */
package com.obnetix.app.ui.feed.viewbinder;

import com.obnetix.app.model.data.feed.BaseFeedWrapper;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFeedViewBinderMembersInjector<T extends BaseFeedWrapper,
        VH extends BaseFeedViewBinder.ViewHolder<T, VH>> implements
        MembersInjector<BaseFeedViewBinder<T, VH>> {
    /**
     * Queried once per injectMembers call. The provider's binding decides whether each call gets a
     * new service or a shared one.
     */
    public final Provider<SquareService> squareServiceProvider;

    public BaseFeedViewBinderMembersInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static <T extends BaseFeedWrapper, VH extends BaseFeedViewBinder.ViewHolder<T, VH>> MembersInjector<BaseFeedViewBinder<T, VH>> create(Provider<SquareService> squareServiceProvider) {
        return new BaseFeedViewBinderMembersInjector<T, VH>(squareServiceProvider);
    }

    @Override
    public void injectMembers(BaseFeedViewBinder<T, VH> instance) {
        injectMSquareService(instance, squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder.mSquareService")
    public static <T extends BaseFeedWrapper, VH extends BaseFeedViewBinder.ViewHolder<T, VH>> void injectMSquareService(BaseFeedViewBinder<T, VH> instance, SquareService mSquareService) {
        instance.mSquareService = mSquareService;
    }
}

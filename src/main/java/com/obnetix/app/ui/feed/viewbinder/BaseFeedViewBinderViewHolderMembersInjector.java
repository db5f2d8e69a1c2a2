/*
 * Dagger members injector for BaseFeedViewBinder.ViewHolder that fills its mSquareService and
 * mGson fields. injectMembers fetches one instance from each provider and passes them to the two
 * static setters, the service first and Gson second. The setters touch separate fields, so their
 * order does not change the result.
 */
package com.obnetix.app.ui.feed.viewbinder;

import com.google.gson.Gson;
import com.obnetix.app.model.data.feed.BaseFeedWrapper;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFeedViewBinderViewHolderMembersInjector<T extends BaseFeedWrapper,
        VH extends BaseFeedViewBinder.ViewHolder<T, VH>> implements
        MembersInjector<BaseFeedViewBinder.ViewHolder<T, VH>> {
    public final Provider<SquareService> squareServiceProvider;

    /**
     * Like squareServiceProvider, it is asked once for each holder that is injected.
     */
    public final Provider<Gson> gsonProvider;

    public BaseFeedViewBinderViewHolderMembersInjector(Provider<SquareService> squareServiceProvider, Provider<Gson> gsonProvider) {
        this.squareServiceProvider = squareServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static factory whose type parameters are inferred at the call site; it only wraps the two
     * providers.
     */
    public static <T extends BaseFeedWrapper, VH extends BaseFeedViewBinder.ViewHolder<T, VH>> MembersInjector<BaseFeedViewBinder.ViewHolder<T, VH>> create(Provider<SquareService> squareServiceProvider, Provider<Gson> gsonProvider) {
        return new BaseFeedViewBinderViewHolderMembersInjector<T, VH>(squareServiceProvider, gsonProvider);
    }

    @Override
    public void injectMembers(BaseFeedViewBinder.ViewHolder<T, VH> instance) {
        injectMSquareService(instance, squareServiceProvider.get());
        injectMGson(instance, gsonProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder.ViewHolder.mSquareService")
    public static <T extends BaseFeedWrapper, VH extends BaseFeedViewBinder.ViewHolder<T, VH>> void injectMSquareService(BaseFeedViewBinder.ViewHolder<T, VH> instance, SquareService mSquareService) {
        instance.mSquareService = mSquareService;
    }

    @InjectedFieldSignature("com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder.ViewHolder.mGson")
    public static <T extends BaseFeedWrapper, VH extends BaseFeedViewBinder.ViewHolder<T, VH>> void injectMGson(BaseFeedViewBinder.ViewHolder<T, VH> instance, Gson mGson) {
        instance.mGson = mGson;
    }
}

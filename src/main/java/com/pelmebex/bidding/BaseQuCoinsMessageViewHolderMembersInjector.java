/*
 * Fills the squareService field of a BaseQuCoinsMessageViewHolder through Dagger's MembersInjector
 * contract. A caller builds the injector with create, passing a SquareService provider, then calls
 * injectMembers on each holder. injectMembers takes a service from the provider and hands it to
 * the static injectSquareService, which assigns the field directly. That static method can also be
 * called alone when a service is already at hand.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.feed.messages.QuCoinsMessage;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.messages.base.BaseQuCoinsMessageViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseQuCoinsMessageViewHolderMembersInjector<MESSAGE extends QuCoinsMessage> implements MembersInjector<BaseQuCoinsMessageViewHolder<MESSAGE>> {
    public final Provider<SquareService> squareServiceProvider;

    public BaseQuCoinsMessageViewHolderMembersInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static <MESSAGE extends QuCoinsMessage> MembersInjector<BaseQuCoinsMessageViewHolder<MESSAGE>> create(Provider<SquareService> squareServiceProvider) {
        return new BaseQuCoinsMessageViewHolderMembersInjector<>(squareServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseQuCoinsMessageViewHolder<MESSAGE> instance) {
        // The provider is asked again on every call, so whether holders share one service depends
        // on the provider.
        injectSquareService(instance, this.squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.feed.messages.base.BaseQuCoinsMessageViewHolder.squareService")
    public static <MESSAGE extends QuCoinsMessage> void injectSquareService(BaseQuCoinsMessageViewHolder<MESSAGE> instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

/*
 * Sets the squareService field of LiveGroupMasterFragment from a Provider, in the form of a Dagger
 * members injector. create wraps the provider in a new injector. Each call to injectMembers asks
 * the provider for a SquareService and passes it to the static injectSquareService, which assigns
 * the field directly. The static setter can also be called by itself with a service the caller
 * already holds.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupMasterFragmentInjector
        implements MembersInjector<LiveGroupMasterFragment> {
    public final Provider<SquareService> squareServiceProvider;

    public LiveGroupMasterFragmentInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment.squareService")
    public static void injectSquareService(
            LiveGroupMasterFragment instance, SquareService squareService) {
        instance.squareService = squareService;
    }

    public static MembersInjector<LiveGroupMasterFragment> create(
            Provider<SquareService> squareServiceProvider) {
        return new LiveGroupMasterFragmentInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(LiveGroupMasterFragment instance) {
        // get() is called on every injection, so whether fragments share one service depends on
        // the provider.
        injectSquareService(instance, squareServiceProvider.get());
    }
}

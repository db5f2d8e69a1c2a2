/*
 * Dagger members injector that fills LoginBaseActivity's squareService field. create wraps a
 * SquareService provider. Each injectMembers call asks that provider for an instance and passes it
 * to the static injectSquareService, which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.login.LoginBaseActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginSquareServiceInjector implements MembersInjector<LoginBaseActivity> {
    public final Provider<SquareService> squareServiceProvider;

    public LoginSquareServiceInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<LoginBaseActivity> create(Provider<SquareService> squareServiceProvider) {
        return new LoginSquareServiceInjector(squareServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LoginBaseActivity instance) {
        // The provider is queried on every injection, so how that provider is scoped decides
        // whether separate activities share one service instance.
        injectSquareService(instance, this.squareServiceProvider.get());
    }

    /**
     * The annotation names the exact field that this method writes.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.login.LoginBaseActivity.squareService")
    public static void injectSquareService(LoginBaseActivity instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

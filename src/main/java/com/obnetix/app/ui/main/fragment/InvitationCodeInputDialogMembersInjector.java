/*
 * Dagger members injector that fills the dialog's service field: create wraps a provider, and
 * injectMembers pulls one instance from it on every call and hands it to the static field setter.
 */
package com.obnetix.app.ui.main.fragment;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InvitationCodeInputDialogMembersInjector implements MembersInjector<InvitationCodeInputDialog> {
    /**
     * Queried once per injectMembers call, so each injected dialog gets whatever instance the
     * provider's scope yields.
     */
    public final Provider<SquareService> squareServiceProvider;

    public InvitationCodeInputDialogMembersInjector(Provider<SquareService> mSquareServiceProvider) {
        this.squareServiceProvider = mSquareServiceProvider;
    }

    public static MembersInjector<InvitationCodeInputDialog> create(Provider<SquareService> mSquareServiceProvider) {
        return new InvitationCodeInputDialogMembersInjector(mSquareServiceProvider);
    }

    @Override
    public void injectMembers(InvitationCodeInputDialog instance) {
        injectSquareService(instance, squareServiceProvider.get());
    }

    /**
     * Static so generated components can set the field directly with an already-resolved service,
     * bypassing the provider.
     */
    @InjectedFieldSignature("com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog.mSquareService")
    public static void injectSquareService(InvitationCodeInputDialog instance, SquareService mSquareService) {
        instance.squareService = mSquareService;
    }
}

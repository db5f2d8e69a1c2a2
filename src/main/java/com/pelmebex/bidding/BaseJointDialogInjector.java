/*
 * Fills the squareService field of a BaseJointDialog for Dagger's members-injection step. The
 * constructor or create stores the provider. Each injectMembers call pulls one SquareService from
 * that provider and hands it to the static injectSquareService, which writes the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseJointDialogInjector implements MembersInjector<BaseJointDialog> {
    /**
     * Not queried until injectMembers runs; it is asked once per injected instance.
     */
    public final Provider<SquareService> squareServiceProvider;

    public BaseJointDialogInjector(Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    public static MembersInjector<BaseJointDialog> create(Provider<SquareService> squareServiceProvider) {
        return new BaseJointDialogInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(BaseJointDialog instance) {
        injectSquareService(instance, squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog.squareService")
    public static void injectSquareService(BaseJointDialog instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}

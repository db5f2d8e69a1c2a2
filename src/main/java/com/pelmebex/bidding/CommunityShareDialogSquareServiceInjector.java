/*
 * Dagger members injector that fills a CommunityShareDialog's squareService field: injectMembers
 * takes a value from the stored provider on every call and hands it to the static setter, which
 * assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.CommunityShareDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommunityShareDialogSquareServiceInjector implements MembersInjector<CommunityShareDialog> {
    /**
     * Asked once per injectMembers call, so whether dialogs share one SquareService depends on the
     * provider's binding.
     */
    public final Provider<SquareService> squareServiceProvider;

    public CommunityShareDialogSquareServiceInjector(
            Provider<SquareService> squareServiceProvider) {
        this.squareServiceProvider = squareServiceProvider;
    }

    @InjectedFieldSignature("com.obnetix.app.ui.custom.share.CommunityShareDialog.squareService")
    public static void injectSquareService(CommunityShareDialog instance,
                                           SquareService squareService) {
        // Plain field write with no null check, so a null service is stored as given.
        instance.squareService = squareService;
    }

    public static MembersInjector<CommunityShareDialog> create(
            Provider<SquareService> squareServiceProvider) {
        return new CommunityShareDialogSquareServiceInjector(squareServiceProvider);
    }

    @Override
    public void injectMembers(CommunityShareDialog instance) {
        injectSquareService(instance, squareServiceProvider.get());
    }
}

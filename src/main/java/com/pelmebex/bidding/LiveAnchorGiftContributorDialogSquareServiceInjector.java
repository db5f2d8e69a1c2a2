/*
 * Fills the mSquareService field of a LiveAnchorGiftContributorDialog under Dagger's members
 * injection. The instance keeps a Provider, and injectMembers asks it for a SquareService. It then
 * passes that value to the static injectSquareService, which does the plain field assignment.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveAnchorGiftContributorDialogSquareServiceInjector implements MembersInjector<LiveAnchorGiftContributorDialog> {
  public final Provider<SquareService> mSquareServiceProvider;

  public LiveAnchorGiftContributorDialogSquareServiceInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.mSquareServiceProvider = mSquareServiceProvider;
  }

  /**
   * Static, so a caller that already holds a SquareService can set the field without an injector.
   * The annotation records the full name of the target field.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog.mSquareService")
  public static void injectSquareService(LiveAnchorGiftContributorDialog instance,
      SquareService squareService) {
    instance.mSquareService = squareService;
  }

  public static MembersInjector<LiveAnchorGiftContributorDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveAnchorGiftContributorDialogSquareServiceInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveAnchorGiftContributorDialog instance) {
    // get() is called on every injection, so whether dialogs share one service depends on how the
    // provider is scoped.
    injectSquareService(instance, mSquareServiceProvider.get());
  }
}

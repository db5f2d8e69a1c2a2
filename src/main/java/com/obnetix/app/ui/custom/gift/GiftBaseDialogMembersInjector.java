/*
 * Dagger field injector for GiftBaseDialog: it keeps a SquareService provider and writes a fresh
 * value from it into the dialog's squareService field each time injectMembers runs.
 */
package com.obnetix.app.ui.custom.gift;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GiftBaseDialogMembersInjector implements MembersInjector<GiftBaseDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public GiftBaseDialogMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<GiftBaseDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new GiftBaseDialogMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(GiftBaseDialog instance) {
    // Takes one value from the provider per call, so the provider's own scoping decides whether
    // dialogs share an instance.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.gift.GiftBaseDialog.mSquareService")
  public static void injectSquareService(GiftBaseDialog instance, SquareService mSquareService) {
    // Plain field write with no null check, so a null service is stored as is.
    instance.squareService = mSquareService;
  }
}

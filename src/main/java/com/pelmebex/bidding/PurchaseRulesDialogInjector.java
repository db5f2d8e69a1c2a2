/*
 * Dagger members injector that fills the squareService field of a PurchaseRulesDialog. create
 * wraps a provider; each injectMembers call asks that provider for a SquareService and hands it to
 * the static injectSquareService, which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.finance.PurchaseRulesDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PurchaseRulesDialogInjector implements MembersInjector<PurchaseRulesDialog> {
  public final javax.inject.Provider<SquareService> squareServiceProvider;

  public PurchaseRulesDialogInjector(javax.inject.Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<PurchaseRulesDialog> create(
      javax.inject.Provider<SquareService> squareServiceProvider) {
    return new PurchaseRulesDialogInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(PurchaseRulesDialog instance) {
    // The provider is queried on every injection, so whether dialogs share one service depends on
    // how the provider is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.finance.PurchaseRulesDialog.squareService")
  public static void injectSquareService(PurchaseRulesDialog instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

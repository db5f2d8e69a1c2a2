/*
 * Fills the squareService field of a BaseIncomeRankDialog with a SquareService taken from a Dagger
 * Provider. create wraps a provider in a new injector. injectMembers asks that provider for a
 * value on each call and passes it to the static injectSquareService, which writes the field
 * directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseIncomeRankDialogMembersInjector implements MembersInjector<BaseIncomeRankDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public BaseIncomeRankDialogMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<BaseIncomeRankDialog> create(
      Provider<SquareService> squareServiceProvider) {
    return new BaseIncomeRankDialogMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseIncomeRankDialog instance) {
    // The provider is queried at injection time, not when the injector is built, so each dialog
    // gets whatever the provider yields at that moment.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog.squareService")
  public static void injectSquareService(BaseIncomeRankDialog instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

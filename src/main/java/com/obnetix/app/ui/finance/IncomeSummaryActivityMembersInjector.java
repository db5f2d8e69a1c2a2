/*
 * Fills the squareService field of an IncomeSummaryActivity: injectMembers fetches a SquareService
 * from the provider given at construction and passes it to the static setter, which assigns it.
 */
package com.obnetix.app.ui.finance;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IncomeSummaryActivityMembersInjector implements MembersInjector<IncomeSummaryActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public IncomeSummaryActivityMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<IncomeSummaryActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new IncomeSummaryActivityMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(IncomeSummaryActivity instance) {
    // The provider is queried on every injectMembers call, so injecting twice may hand over a
    // different SquareService each time.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.finance.IncomeSummaryActivity.mSquareService")
  public static void injectMSquareService(IncomeSummaryActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}

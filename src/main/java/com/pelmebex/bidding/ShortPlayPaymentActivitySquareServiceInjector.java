/*
 * Dagger members injector for ShortPlayPaymentActivity that fills the activity's squareService
 * field. On every call, injectMembers asks the provider for a SquareService and hands it to the
 * static injectSquareService, which assigns the field directly. create only wraps a provider in a
 * new injector.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShortPlayPaymentActivitySquareServiceInjector implements MembersInjector<ShortPlayPaymentActivity>
 {
  public final Provider<SquareService> squareServiceProvider;

  public ShortPlayPaymentActivitySquareServiceInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ShortPlayPaymentActivity> create(Provider<SquareService> squareServiceProvider) {
    return new ShortPlayPaymentActivitySquareServiceInjector(squareServiceProvider);
  }


  @Override
  public void injectMembers(ShortPlayPaymentActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }



  @InjectedFieldSignature("com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity.squareService")
  public static void injectSquareService(ShortPlayPaymentActivity instance, SquareService squareService) {
    // This is a plain field assignment from another package, so the target field must be public.
    // Calling it again overwrites the earlier service.
    instance.squareService = squareService;
  }

}

/*
 * Sets the squareService field on an AccompanyPublishConfirmDialog. injectMembers takes a value
 * from the provider and passes it to the static injectSquareService, which writes the field
 * directly. create builds the injector around one provider. The static setter can also be called
 * alone to assign a service without any provider.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccompanyPublishConfirmDialogInjector
    implements MembersInjector<AccompanyPublishConfirmDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public AccompanyPublishConfirmDialogInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<AccompanyPublishConfirmDialog> create(
      Provider<SquareService> squareServiceProvider) {
    return new AccompanyPublishConfirmDialogInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(AccompanyPublishConfirmDialog instance) {
    // get() is called on every injection, so whether dialogs share one service depends on the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog.squareService")
  public static void injectSquareService(AccompanyPublishConfirmDialog instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

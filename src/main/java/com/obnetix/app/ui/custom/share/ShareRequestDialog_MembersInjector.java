/*
 * Supplies a ShareRequestDialog with its SquareService for Dagger. create wraps a provider in a
 * new injector, and injectMembers draws one SquareService from that provider per call and passes
 * it to the static injector, which assigns the dialog's squareService field.
 */
package com.obnetix.app.ui.custom.share;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareRequestDialog_MembersInjector implements MembersInjector<ShareRequestDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public ShareRequestDialog_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<ShareRequestDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new ShareRequestDialog_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(ShareRequestDialog instance) {
    // get() is called on every injection, so whether dialogs share one SquareService depends on
    // the provider's scope.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.share.ShareRequestDialog.mSquareService")
  public static void injectMSquareService(ShareRequestDialog instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}

/*
 * Dagger members injector that fills the mSquareService field of a SecondaryTarget. injectMembers
 * pulls one SquareService from the provider on each call and writes it through the static
 * injectMSquareService helper, which component code can also call directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SecondaryTargetMembersInjector implements MembersInjector<SecondaryTarget> {
  public final Provider<SquareService> squareServiceProvider;

  public SecondaryTargetMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<SecondaryTarget> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new SecondaryTargetMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(SecondaryTarget instance) {
    // The provider is queried on every injection, so whether different targets share one service
    // depends on how the binding is scoped.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.TaskCenterPopupsManager.mSquareService")
  public static void injectMSquareService(SecondaryTarget instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

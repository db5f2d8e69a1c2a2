/*
 * Sets the squareService field of an FTLControlWaitGrabbing view through Dagger member injection.
 * create wraps a provider, and each injectMembers call takes a value from it and hands that value
 * to the static setter.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FTLControlWaitGrabbingMembersInjector implements MembersInjector<FTLControlWaitGrabbing> {
  /**
   * The provider is queried once per injectMembers call, so its scoping decides whether views
   * share one SquareService.
   */
  public final Provider<SquareService> squareServiceProvider;

  public FTLControlWaitGrabbingMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<FTLControlWaitGrabbing> create(
      Provider<SquareService> squareServiceProvider) {
    return new FTLControlWaitGrabbingMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(FTLControlWaitGrabbing instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing.squareService")
  public static void injectSquareService(FTLControlWaitGrabbing instance,
      SquareService squareService) {
    // The field is written directly, so the view's squareService field must be reachable from this
    // package.
    instance.squareService = squareService;
  }
}

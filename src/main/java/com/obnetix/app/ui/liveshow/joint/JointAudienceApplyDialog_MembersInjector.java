/*
 * Fills the two injected fields of a JointAudienceApplyDialog from Dagger providers. The
 * constructor or create keeps both providers, and injectMembers asks each provider for a value at
 * call time and hands it to the matching static setter, square service first and ApiUtils second.
 * The static setters can also be called directly to set one field without going through a
 * provider.
 */
package com.obnetix.app.ui.liveshow.joint;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JointAudienceApplyDialog_MembersInjector implements MembersInjector<JointAudienceApplyDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public JointAudienceApplyDialog_MembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<JointAudienceApplyDialog> create(
      Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new JointAudienceApplyDialog_MembersInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(JointAudienceApplyDialog instance) {
    // Each call to injectMembers asks the providers again, so whether the dialog gets a shared or
    // a fresh instance depends on how each provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog.mSquareService")
  public static void injectSquareService(JointAudienceApplyDialog instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog.mApiUtils")
  public static void injectApiUtils(JointAudienceApplyDialog instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}

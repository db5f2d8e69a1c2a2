/*
 * Fills the injected fields of a JointPublishItem from two Dagger providers. The constructor or
 * create stores the providers, and injectMembers pulls one value from each and passes it to a
 * static setter, square service first and ApiUtils second. The setters write package-visible
 * fields of the item directly, so the item needs no setters of its own.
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
public final class JointPublishItem_MembersInjector implements MembersInjector<JointPublishItem> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public JointPublishItem_MembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<JointPublishItem> create(
      Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new JointPublishItem_MembersInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(JointPublishItem instance) {
    // Values are fetched at the moment of injection rather than when this injector is built, so a
    // provider that fails does so here.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.JointPublishItem.mSquareService")
  public static void injectSquareService(JointPublishItem instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.JointPublishItem.mApiUtils")
  public static void injectApiUtils(JointPublishItem instance, ApiUtils apiUtils) {
    // The ApiUtils goes into the field jsonParser, whatever the annotated signature says.
    instance.jsonParser = apiUtils;
  }
}

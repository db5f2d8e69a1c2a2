/*
 * Injects a SquareService into the squareService field of a BaseRecommendationFragment. The
 * provider is stored at construction, and create is a static factory for it. Each injectMembers
 * call takes a value from the provider and passes it to the static injectSquareService, which can
 * also be called directly with a ready instance.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.BaseRecommendationFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseRecommendationFragmentMembersInjector implements MembersInjector<BaseRecommendationFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public BaseRecommendationFragmentMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<BaseRecommendationFragment> create(Provider<SquareService> squareServiceProvider) {  
      return new BaseRecommendationFragmentMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseRecommendationFragment instance) {
    // The provider is asked on every call, so whether fragments share one service depends on how
    // it is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.BaseRecommendationFragment.squareService")
  public static void injectSquareService(BaseRecommendationFragment instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

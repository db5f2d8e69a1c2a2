package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.HomeRecommendationFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class HomeRecommendationFragmentInjector {
  private HomeRecommendationFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.BaseRecommendationFragment.squareService")
  public static void injectSquareService(HomeRecommendationFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.obnetix.app.ui.livegroup.activity;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupRecommendActivityInjector {
  private LiveGroupRecommendActivityInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity.squareService")
  public static void injectSquareService(LiveGroupRecommendActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity.authHandler")
  public static void injectApiUtils(LiveGroupRecommendActivity instance, ApiUtils authHandler) {
    instance.authHandler = authHandler;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftStatsFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveAnchorGiftStatsFragment_MembersInjector {
  private LiveAnchorGiftStatsFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.anchorcontribute.BaseAnchorGiftContributorFragment.squareService")
  public static void injectSquareService(LiveAnchorGiftStatsFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

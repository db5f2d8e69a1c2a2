package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class CommunityMyFeedsActivityMembersInjector {
  private CommunityMyFeedsActivityMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.CommunityMyFeedsActivity.squareService")
  public static void injectSquareService(CommunityMyFeedsActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

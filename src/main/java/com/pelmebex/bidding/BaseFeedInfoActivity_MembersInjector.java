package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseFeedInfoActivity_MembersInjector {
  private BaseFeedInfoActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.info.BaseFeedInfoActivity.squareService")
  public static void injectSquareService(BaseFeedInfoActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

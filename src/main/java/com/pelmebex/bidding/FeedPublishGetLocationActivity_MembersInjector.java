package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishGetLocationActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FeedPublishGetLocationActivity_MembersInjector {
  private FeedPublishGetLocationActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.feedpublish.FeedPublishGetLocationActivity.squareService")
  public static void injectSquareService(FeedPublishGetLocationActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FeedPublishTopicSelectInjector {
  private FeedPublishTopicSelectInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity.mSquareService")
  public static void injectSquareService(FeedPublishTopicSelectActivity instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

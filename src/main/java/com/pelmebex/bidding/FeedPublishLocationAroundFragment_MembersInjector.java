package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationAroundFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FeedPublishLocationAroundFragment_MembersInjector {
  private FeedPublishLocationAroundFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationAroundFragment.squareService")
  public static void injectSquareService(FeedPublishLocationAroundFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

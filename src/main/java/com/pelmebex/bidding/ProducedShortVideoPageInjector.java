package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProducedShortVideoPageInjector {
  private ProducedShortVideoPageInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage.squareService")
  public static void injectSquareService(ProducedShortVideoPage instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

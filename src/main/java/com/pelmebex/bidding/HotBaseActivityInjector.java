package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.activity.HotBaseActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class HotBaseActivityInjector {
  private HotBaseActivityInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.activity.HotBaseActivity.squareService")
  public static void injectSquareService(HotBaseActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

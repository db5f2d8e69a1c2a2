package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.MainMeLaoyouAppViews;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainMeLaoyouAppViewsMembersInjector {
  private MainMeLaoyouAppViewsMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.MainMeLaoyouAppViews.squareService")
  public static void injectSquareService(MainMeLaoyouAppViews instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.follow.HomeFollowsFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class HomeFollowsFragmentInjector {
  private HomeFollowsFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.follow.HomeFollowsFragment.mSquareService")
  public static void injectSquareService(HomeFollowsFragment instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

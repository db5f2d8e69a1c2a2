package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseMedalsListFragmentInjector {
  private BaseMedalsListFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment.squareService")
  public static void injectSquareService(BaseMedalsListFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

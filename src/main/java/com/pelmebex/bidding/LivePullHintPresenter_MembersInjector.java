package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.view.LivePullHintPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LivePullHintPresenter_MembersInjector {
  private LivePullHintPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.view.LivePullHintPresenter.squareService")
  public static void injectSquareService(LivePullHintPresenter instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseAnchorJointConnectionViewMembersInjector {
  private BaseAnchorJointConnectionViewMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView.squareService")
  public static void injectSquareService(BaseAnchorJointConnectionView instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

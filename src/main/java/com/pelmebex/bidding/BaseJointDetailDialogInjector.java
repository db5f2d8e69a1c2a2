package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseJointDetailDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseJointDetailDialogInjector {
  private BaseJointDetailDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.invite.base.BaseJointDetailDialog.squareService")
  public static void injectSquareService(BaseJointDetailDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

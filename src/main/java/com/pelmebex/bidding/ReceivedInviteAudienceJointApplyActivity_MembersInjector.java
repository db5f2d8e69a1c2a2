package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReceivedInviteAudienceJointApplyActivity_MembersInjector {
  private ReceivedInviteAudienceJointApplyActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity.mSquareService")
  public static void injectSquareService(ReceivedInviteAudienceJointApplyActivity instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

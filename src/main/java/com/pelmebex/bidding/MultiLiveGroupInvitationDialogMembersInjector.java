package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class MultiLiveGroupInvitationDialogMembersInjector {
  private MultiLiveGroupInvitationDialogMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog.squareService")
  public static void injectSquareService(MultiLiveGroupInvitationDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FansClubsJoiningDialogMembersInjector {
  private FansClubsJoiningDialogMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog.squareService")
  public static void injectSquareService(FansClubsJoiningDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

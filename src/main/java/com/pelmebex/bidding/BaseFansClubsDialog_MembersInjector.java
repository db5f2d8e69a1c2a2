package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseFansClubsDialog_MembersInjector {
  private BaseFansClubsDialog_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog.squareService")
  public static void injectSquareService(BaseFansClubsDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

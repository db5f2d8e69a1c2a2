package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupShowListDialogInjector {
  private LiveGroupShowListDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog.squareService")
  public static void injectSquareService(LiveGroupShowListDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

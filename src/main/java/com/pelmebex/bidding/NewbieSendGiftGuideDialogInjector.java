package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewbieSendGiftGuideDialogInjector {
  private NewbieSendGiftGuideDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog.squareService")
  public static void injectSquareService(NewbieSendGiftGuideDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

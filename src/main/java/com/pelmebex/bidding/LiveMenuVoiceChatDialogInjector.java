package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.LiveMenuVoiceChatDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveMenuVoiceChatDialogInjector {
  private LiveMenuVoiceChatDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.LiveMenuVoiceChatDialog.squareService")
  public static void injectSquareService(LiveMenuVoiceChatDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

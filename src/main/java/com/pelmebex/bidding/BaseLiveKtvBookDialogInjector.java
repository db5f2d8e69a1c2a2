package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseLiveKtvBookDialogInjector {
  private BaseLiveKtvBookDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog.mSquareService")
  public static void injectSquareService(BaseLiveKtvBookDialog instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.view.ForwardInputDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ForwardInputDialogInjector {
  private ForwardInputDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.view.ForwardInputDialog.mSquareService")
  public static void injectSquareService(ForwardInputDialog instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

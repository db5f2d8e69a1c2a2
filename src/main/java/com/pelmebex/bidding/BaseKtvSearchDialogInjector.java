package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseKtvSearchDialogInjector {
  private BaseKtvSearchDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog.squareService")
  public static void injectSquareService(BaseKtvSearchDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

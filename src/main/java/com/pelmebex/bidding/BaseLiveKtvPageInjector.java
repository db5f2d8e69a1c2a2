package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseLiveKtvPageInjector {
  private BaseLiveKtvPageInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage.mSquareService")
  public static void injectSquareService(BaseLiveKtvPage instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveLuckyMoneySendDialogInjector {
  private LiveLuckyMoneySendDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog.mSquareService")
  public static void injectSquareService(LiveLuckyMoneySendDialog instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog.mApiUtils")
  public static void injectApiUtils(LiveLuckyMoneySendDialog instance, ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog.mGson")
  public static void injectGson(LiveLuckyMoneySendDialog instance, Gson mGson) {
    instance.mGson = mGson;
  }
}

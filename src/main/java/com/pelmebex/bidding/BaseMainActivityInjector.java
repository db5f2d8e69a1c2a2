package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseMainActivityInjector {
  private BaseMainActivityInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.activity.BaseMainActivity.gson")
  public static void injectGson(BaseMainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.activity.BaseMainActivity.squareService")
  public static void injectSquareService(BaseMainActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.setting.PrivacySettingActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class PrivacySettingActivityInjector {
  private PrivacySettingActivityInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.PrivacySettingActivity.squareService")
  public static void injectSquareService(PrivacySettingActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.medal.activity.MedalsListActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class MedalsListActivityMembersInjector {
  private MedalsListActivityMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.medal.activity.MedalsListActivity.squareService")
  public static void injectSquareService(MedalsListActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

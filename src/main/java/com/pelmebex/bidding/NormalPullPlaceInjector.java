package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class NormalPullPlaceInjector {
  private NormalPullPlaceInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace.gson")
  public static void injectGson(NormalPullPlace instance, Gson gson) {
    instance.gson = gson;
  }
}

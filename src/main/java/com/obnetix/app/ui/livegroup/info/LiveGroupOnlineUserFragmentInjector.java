package com.obnetix.app.ui.livegroup.info;

import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupOnlineUserFragmentInjector {
  private LiveGroupOnlineUserFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment.squareService")
  public static void injectSquareService(LiveGroupOnlineUserFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

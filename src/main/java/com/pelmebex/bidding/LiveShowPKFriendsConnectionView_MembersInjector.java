package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveShowPKFriendsConnectionView_MembersInjector {
  private LiveShowPKFriendsConnectionView_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView.squareService")
  public static void injectSquareService(LiveShowPKFriendsConnectionView instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

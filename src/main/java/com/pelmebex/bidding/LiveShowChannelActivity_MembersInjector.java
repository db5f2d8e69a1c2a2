package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveShowChannelActivity_MembersInjector {
  private LiveShowChannelActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity.squareService")
  public static void injectSquareService(LiveShowChannelActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ScoreChallengeGuideActivity_MembersInjector {
  private ScoreChallengeGuideActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity.squareService")
  public static void injectSquareService(ScoreChallengeGuideActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

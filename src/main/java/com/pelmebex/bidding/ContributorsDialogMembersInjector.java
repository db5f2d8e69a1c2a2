package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.contributor.BaseContributorDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ContributorsDialogMembersInjector {
  private ContributorsDialogMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.contributor.BaseContributorDialog.squareService")
  public static void injectMSquareService(BaseContributorDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

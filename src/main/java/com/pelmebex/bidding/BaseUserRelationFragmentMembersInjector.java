package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.followers.BaseUserRelationFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseUserRelationFragmentMembersInjector {
  private BaseUserRelationFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.followers.BaseUserRelationFragment.squareService")
  public static void injectSquareService(BaseUserRelationFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class UserCommentActivityInjector {
  private UserCommentActivityInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.messages.pages.UserCommentActivity.mSquareService")
  public static void injectSquareService(UserCommentActivity instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}

package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TextCommentMessageViewHolderInjector {
  private TextCommentMessageViewHolderInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.messages.base.BaseFeedCommentMessageViewHolder.squareService")
  public static void injectSquareService(TextCommentMessageViewHolder instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

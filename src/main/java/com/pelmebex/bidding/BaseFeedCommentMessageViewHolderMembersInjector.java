/*
 * Dagger members injector that fills the squareService field of a feed comment view holder from a
 * provider. create builds an injector around the provider; injectMembers pulls one instance from
 * it per call and hands it to the static injectSquareService, which does the plain field
 * assignment and can also be called directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.feed.messages.BaseCommentMessageWrapper;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.messages.base.BaseFeedCommentMessageViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseFeedCommentMessageViewHolderMembersInjector<MESSAGE extends BaseCommentMessageWrapper> implements MembersInjector<BaseFeedCommentMessageViewHolder<MESSAGE>> {
  public final Provider<SquareService> squareServiceProvider;

  public BaseFeedCommentMessageViewHolderMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static <MESSAGE extends BaseCommentMessageWrapper> MembersInjector<BaseFeedCommentMessageViewHolder<MESSAGE>> create(
      Provider<SquareService> squareServiceProvider) {
    return new BaseFeedCommentMessageViewHolderMembersInjector<MESSAGE>(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseFeedCommentMessageViewHolder<MESSAGE> instance) {
    // get() is called on every injection, so each holder receives whatever the provider yields at
    // that moment rather than a value cached in this injector.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.messages.base.BaseFeedCommentMessageViewHolder.squareService")
  public static <MESSAGE extends BaseCommentMessageWrapper> void injectSquareService(
      BaseFeedCommentMessageViewHolder<MESSAGE> instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

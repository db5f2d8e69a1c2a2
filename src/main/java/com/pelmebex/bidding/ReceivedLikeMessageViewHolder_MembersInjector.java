/*
 * Dagger members injector that fills the squareService field of a ReceivedLikeMessageViewHolder.
 * The Provider passed to the constructor or to create is queried on each injectMembers call. The
 * static injectSquareService then assigns the obtained service, and it can also be called directly
 * with an existing service.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceivedLikeMessageViewHolder_MembersInjector implements MembersInjector<ReceivedLikeMessageViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public ReceivedLikeMessageViewHolder_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ReceivedLikeMessageViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new ReceivedLikeMessageViewHolder_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ReceivedLikeMessageViewHolder instance) {
    // get() runs on every call, so the provider's scoping decides whether different holders share
    // one service instance.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder.squareService")
  public static void injectSquareService(ReceivedLikeMessageViewHolder instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}

/*
 * Supplies the squareService field of a TextCommentViewHolder. create wraps a provider, and
 * injectMembers takes one SquareService from that provider on each call and passes it to the
 * static injectSquareService, which writes the field directly.
 */
package com.obnetix.app.ui.comment.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TextCommentViewHolder_MembersInjector implements MembersInjector<TextCommentViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public TextCommentViewHolder_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<TextCommentViewHolder> create(Provider<SquareService> squareServiceProvider) {
      return new TextCommentViewHolder_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(TextCommentViewHolder instance) {
    // The provider is asked again on every call, so whether holders share one service depends on
    // the provider's scope, not on this class.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.comment.adapter.TextCommentViewHolder.mSquareService")
  public static void injectSquareService(TextCommentViewHolder instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

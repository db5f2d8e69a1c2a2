/*
 * Dagger-generated members injector that fills ChatSessionPage's squareService field from a
 * provider; create builds one, and injectMembers resolves the provider and hands the result to the
 * static setter.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.fragment.ChatSessionPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatSessionInjector implements MembersInjector<ChatSessionPage> {
  public final Provider<SquareService> squareServiceProvider;

  public ChatSessionInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ChatSessionPage> create(
      Provider<SquareService> squareServiceProvider) {
    return new ChatSessionInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ChatSessionPage instance) {
    // Calls the provider on each injection, so how many service instances exist depends on that
    // binding's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.fragment.ChatSessionPage.squareService")
  public static void injectSquareService(ChatSessionPage instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}

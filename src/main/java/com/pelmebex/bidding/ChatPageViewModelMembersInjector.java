/*
 * Dagger-generated injector that fills the gson field of a ChatPageViewModel. create wraps a
 * Provider, and each injectMembers call takes one Gson from it and assigns it through injectGson.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatPageViewModelMembersInjector implements MembersInjector<ChatPageViewModel> {
  public final Provider<Gson> gsonProvider;

  public ChatPageViewModelMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChatPageViewModel> create(Provider<Gson> gsonProvider) {
    return new ChatPageViewModelMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChatPageViewModel instance) {
    // get is called once per injection, so whether view models share one Gson depends on the
    // provider's scope.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel.gson")
  public static void injectGson(ChatPageViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Sets the gson field of a LiveChatViewModel from a Gson provider, in the shape of a Dagger
 * members injector. Calling create or the constructor stores the provider, and each injectMembers
 * call fetches one Gson and assigns it through the static injectGson.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
public final class LiveChatViewModelGsonInjector implements MembersInjector<LiveChatViewModel> {
  public final Provider<Gson> gsonProvider;

  public LiveChatViewModelGsonInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LiveChatViewModel> create(Provider<Gson> gsonProvider) {
    return new LiveChatViewModelGsonInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LiveChatViewModel instance) {
    // The provider is asked for a Gson on every injection, so whether instances are shared depends
    // on how that provider is bound.
    injectGson(instance, gsonProvider.get());
  }

  // Being static, this can set the field directly without an injector instance, given any Gson.
  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatViewModel.gson")
  public static void injectGson(LiveChatViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

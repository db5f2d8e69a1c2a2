/*
 * A Dagger members injector for AbsStreamMessenger. injectMembers takes a Gson from the held
 * provider and writes it into the messenger's gson field through the static injectMGson, which
 * generated code may also call directly.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbsStreamMessenger_MembersInjector implements MembersInjector<AbsStreamMessenger> {
  public final Provider<Gson> gsonProvider;

  public AbsStreamMessenger_MembersInjector(Provider<Gson> mGsonProvider) {
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<AbsStreamMessenger> create(Provider<Gson> mGsonProvider) {
    return new AbsStreamMessenger_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(AbsStreamMessenger instance) {
    // Calls get on every injection, so whether messengers share one Gson follows the provider's
    // scope.
    injectMGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.stream.AbsStreamMessenger.mGson")
  public static void injectMGson(AbsStreamMessenger instance, Gson mGson) {
    instance.gson = mGson;
  }
}

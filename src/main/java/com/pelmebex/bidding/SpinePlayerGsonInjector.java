/*
 * Dagger members injector that sets the gson field of a SpineActor from a Gson provider. Each
 * injectMembers call asks the provider for a value, so whether actors share one Gson depends on
 * that provider's scope. injectGson can also be called directly to set the field without a
 * provider.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    
})
public final class SpinePlayerGsonInjector implements MembersInjector<SpineActor> {
  public final Provider<Gson> gsonProvider;

  public SpinePlayerGsonInjector(Provider<Gson> mGsonProvider) {
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<SpineActor> create(Provider<Gson> mGsonProvider) {
    return new SpinePlayerGsonInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(SpineActor instance) {
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.gift.spine.SpinePlayer.mGson")
  public static void injectGson(SpineActor instance, Gson mGson) {
    instance.gson = mGson;
  }
}

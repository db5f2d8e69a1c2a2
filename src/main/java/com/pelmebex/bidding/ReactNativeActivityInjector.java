/*
 * Dagger members injector that fills the gson field of a ReactNativeActivity. injectMembers asks
 * the Provider for a value on each call and passes it to the static injectGson, which assigns the
 * field directly; that field therefore has to stay accessible from this package.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.rn.ReactNativeActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReactNativeActivityInjector implements MembersInjector<ReactNativeActivity> {
  public final Provider<Gson> gsonProvider;

  public ReactNativeActivityInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(ReactNativeActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<ReactNativeActivity> create(Provider<Gson> gsonProvider) {
    return new ReactNativeActivityInjector(gsonProvider);
  }

  @InjectedFieldSignature("com.obnetix.app.rn.ReactNativeActivity.gson")
  public static void injectGson(ReactNativeActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

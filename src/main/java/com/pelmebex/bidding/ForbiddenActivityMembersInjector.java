/*
 * Dagger members injector for ForbiddenActivity. injectMembers fetches a Gson from the provider on
 * every call and passes it to injectGson, which assigns it directly to the activity's mGson field.
 * create is a static factory that builds the same injector around a given provider.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.custom.ForbiddenActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ForbiddenActivityMembersInjector implements MembersInjector<ForbiddenActivity> {
  public final Provider<Gson> gsonProvider;

  public ForbiddenActivityMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ForbiddenActivity> create(Provider<Gson> gsonProvider) {
    return new ForbiddenActivityMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ForbiddenActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.ForbiddenActivity.mGson")
  public static void injectGson(ForbiddenActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}

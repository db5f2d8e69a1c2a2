/*
 * Sets the Gson and SquareService fields of a MultiModeLiveGroupFragment. The injector keeps the
 * two providers it was built with. injectMembers fetches one value from each, Gson first, and
 * hands them to the static setters, which write the fragment's gson and squareService fields
 * directly. Code that already holds the values can call those setters on their own.
 */
package com.obnetix.app.ui.livegroup.multi;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MultiModeLiveGroupFragmentMembersInjector implements MembersInjector<MultiModeLiveGroupFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SquareService> squareServiceProvider;

  public MultiModeLiveGroupFragmentMembersInjector(Provider<Gson> mGsonProvider, Provider<SquareService> mSquareServiceProvider) {
    this.gsonProvider = mGsonProvider;
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<MultiModeLiveGroupFragment> create(
      Provider<Gson> mGsonProvider, Provider<SquareService> mSquareServiceProvider) {
    return new MultiModeLiveGroupFragmentMembersInjector(mGsonProvider, mSquareServiceProvider);
  }

  @Override
  public void injectMembers(MultiModeLiveGroupFragment instance) {
    // Each call goes back to the providers, so injecting the same fragment again may store new
    // instances unless the providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment.mGson")
  public static void injectGson(MultiModeLiveGroupFragment instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment.mSquareService")
  public static void injectSquareService(MultiModeLiveGroupFragment instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}

/*
 * Supplies a SquareWebViewFragment with a Gson instance by writing it into the fragment's mGson
 * field. create wraps a provider, and injectMembers takes one value from it per call and passes it
 * to the static injectGson.
 */
package com.obnetix.app.ui.webview;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SquareWebViewFragmentGsonInjector implements MembersInjector<SquareWebViewFragment> {
  public final Provider<Gson> gsonProvider;

  public SquareWebViewFragmentGsonInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SquareWebViewFragment> create(Provider<Gson> gsonProvider) {
    return new SquareWebViewFragmentGsonInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SquareWebViewFragment instance) {
    // The provider is asked again on every injection, so how often fragments share one Gson
    // depends on how that provider is scoped.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.webview.SquareWebViewFragment.mGson")
  public static void injectGson(SquareWebViewFragment instance, Gson gson) {
    // This is a direct field write, so mGson must be visible from this package rather than
    // private.
    instance.mGson = gson;
  }
}

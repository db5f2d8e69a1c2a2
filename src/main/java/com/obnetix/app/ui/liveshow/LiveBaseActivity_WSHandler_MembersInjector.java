/*
 * Sets the Gson field of a LiveBaseActivity.LiveActivityHandler from one provider. injectMembers
 * fetches a Gson with get() and passes it to the static injectGson, which assigns the handler's
 * gson field directly, so that field must stay reachable from this package.
 */
package com.obnetix.app.ui.liveshow;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveBaseActivity_WSHandler_MembersInjector implements MembersInjector<LiveBaseActivity.LiveActivityHandler> {
  public final Provider<Gson> gsonProvider;

  public LiveBaseActivity_WSHandler_MembersInjector(Provider<Gson> mGsonProvider) {
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<LiveBaseActivity.LiveActivityHandler> create(
      Provider<Gson> mGsonProvider) {
    return new LiveBaseActivity_WSHandler_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(LiveBaseActivity.LiveActivityHandler instance) {
    // get() is called again on each injection, so two handlers share a Gson only if the provider
    // returns the same one.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LiveBaseActivity.WSHandler.mGson")
  public static void injectGson(LiveBaseActivity.LiveActivityHandler instance, Gson mGson) {
    instance.gson = mGson;
  }
}

/*
 * Sets the gson field of a LiveGroupActivity.WebSocketMessageHandler instance from a Gson
 * provider. The LiveGroupActivity injector never touches this nested handler type, so its gson
 * value depends only on this injector and on what the Gson provider returns when injectMembers
 * runs.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupHandlerMembersInjector
    implements MembersInjector<LiveGroupActivity.WebSocketMessageHandler> {
  public final Provider<Gson> gsonProvider;

  public LiveGroupHandlerMembersInjector(Provider<Gson> mGsonProvider) {
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<LiveGroupActivity.WebSocketMessageHandler> create(
      Provider<Gson> mGsonProvider) {
    return new LiveGroupHandlerMembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(LiveGroupActivity.WebSocketMessageHandler instance) {
    instance.gson = gsonProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupActivity.LiveGroupHandler.mGson")
  public static void injectGson(LiveGroupActivity.WebSocketMessageHandler instance, Gson mGson) {
    // Direct assignment for callers that already hold a Gson; no provider is used.
    instance.gson = mGson;
  }
}

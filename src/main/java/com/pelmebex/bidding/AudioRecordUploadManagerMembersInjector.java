/*
 * Dagger members injector that fills the gson field of an AudioRecordBridge: injectMembers takes a
 * Gson from the provider and hands it to injectGson, which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.webview.AudioRecordBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioRecordUploadManagerMembersInjector implements MembersInjector<AudioRecordBridge> {
  public final Provider<Gson> gsonProvider;

  public AudioRecordUploadManagerMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AudioRecordBridge> create(Provider<Gson> gsonProvider) {
    return new AudioRecordUploadManagerMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AudioRecordBridge instance) {
    // The provider is asked on every injection, so whether instances share one Gson depends on how
    // the provider is bound.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.webview.AudioRecordBridge.gson")
  public static void injectGson(AudioRecordBridge instance, Gson gson) {
    instance.gson = gson;
  }
}

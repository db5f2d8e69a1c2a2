package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.webview.AudioRecordUploadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioRecordUploadManagerMembersInjector implements MembersInjector<AudioRecordUploadManager> {
  public final Provider<Gson> gsonProvider;

  public AudioRecordUploadManagerMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AudioRecordUploadManager> create(Provider<Gson> gsonProvider) {
    return new AudioRecordUploadManagerMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AudioRecordUploadManager instance) {
    // Asks the provider on each injection, so the Gson binding's scope decides whether instances
    // share one.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.webview.AudioRecordUploadManager.gson")
  public static void injectGson(AudioRecordUploadManager instance, Gson gson) {
    instance.gson = gson;
  }
}

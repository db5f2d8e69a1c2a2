package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.webview.AudioRecordBridge;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class AudioRecordBridge_MembersInjector {
  private AudioRecordBridge_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.webview.AudioRecordBridge.gson")
  public static void injectGson(AudioRecordBridge instance, Gson gson) {
    instance.gson = gson;
  }
}

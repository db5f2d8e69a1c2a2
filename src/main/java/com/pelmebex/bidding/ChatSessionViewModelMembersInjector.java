package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChatSessionViewModelMembersInjector {
  private ChatSessionViewModelMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.fragment.ChatSessionViewModel.gson")
  public static void injectGson(ChatSessionViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

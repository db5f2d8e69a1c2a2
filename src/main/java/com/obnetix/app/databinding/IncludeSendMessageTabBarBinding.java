/*
 * Binds a two-tab layout holding audio and text message labels. inflate puts the layout's views
 * into the given parent and binds against that parent, and bind throws if either label is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeSendMessageTabBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvAudioMsg;

  @NonNull
  public final TextView tvTextMsg;

  public IncludeSendMessageTabBarBinding(@NonNull View rootView, @NonNull TextView tvAudioMsg,
      @NonNull TextView tvTextMsg) {
    this.rootView = rootView;
    this.tvAudioMsg = tvAudioMsg;
    this.tvTextMsg = tvTextMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSendMessageTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the inflated views join parent directly and the call's return
    // value is not needed. Parent then becomes the binding's root.
    inflater.inflate(R.layout.include_send_message_tab_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSendMessageTabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_audio_msg;
      TextView tvAudioMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMsg == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      TextView tvTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMsg == null) {
        break missingId;
      }

      return new IncludeSendMessageTabBarBinding(rootView, tvAudioMsg, tvTextMsg);
    }
    // For example, if tv_audio_msg is present but tv_text_msg is absent, id holds R.id.tv_text_msg
    // here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

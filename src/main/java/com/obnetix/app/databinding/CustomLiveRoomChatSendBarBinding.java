/*
 * Binds the custom_live_room_chat_send_bar layout, which is inflated straight into a parent given
 * by the caller, so that parent becomes the binding's root. The only child field is the
 * tv_send_text_chat TextView.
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

public final class CustomLiveRoomChatSendBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sendTextView;

  public CustomLiveRoomChatSendBarBinding(@NonNull View rootView,
      @NonNull TextView tvSendTextChat) {
    this.rootView = rootView;
    this.sendTextView = tvSendTextChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveRoomChatSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because this class has no parentless inflate and the
    // parent serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the layout's views to parent, and bind then searches parent. As a
    // result getRoot returns the very parent passed in.
    inflater.inflate(R.layout.custom_live_room_chat_send_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomLiveRoomChatSendBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_send_text_chat;
      TextView tvSendTextChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTextChat == null) {
        break missingId;
      }

      return new CustomLiveRoomChatSendBarBinding(rootView, tvSendTextChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

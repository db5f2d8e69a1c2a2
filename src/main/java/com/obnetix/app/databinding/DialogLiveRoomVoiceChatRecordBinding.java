/*
 * Binds the dialog_live_room_voice_chat_record layout, whose root is a FrameLayout, to three final
 * fields: the root and two children found by id. Both inflate overloads end in bind, which can
 * also take a root inflated elsewhere. If either child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceChatRecordView;

public final class DialogLiveRoomVoiceChatRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LiveRoomVoiceChatRecordView chatRecordView;

  @NonNull
  public final View mask;

  public DialogLiveRoomVoiceChatRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LiveRoomVoiceChatRecordView chatRecordView, @NonNull View mask) {
    this.rootView = rootView;
    this.chatRecordView = chatRecordView;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params. When attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_voice_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomVoiceChatRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chat_record_view;
      LiveRoomVoiceChatRecordView chatRecordView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordView == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root is cast because the lookups search only below it; a root that is not a
      // FrameLayout throws ClassCastException.
      return new DialogLiveRoomVoiceChatRecordBinding((FrameLayout) rootView, chatRecordView, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

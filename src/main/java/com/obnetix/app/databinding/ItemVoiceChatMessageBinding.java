/*
 * Holds references to the views of the item_voice_chat_message layout, a voice chat entry. bind
 * looks up the progress bar, the hasNotPlayed view, the failure icon and the VoiceChatView by id.
 * It stores the root LinearLayout itself as llVoiceContent, so getRoot and llVoiceContent return
 * the same object. Lookups run in field order and stop at the first null, which becomes an
 * exception naming that id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.chat.view.VoiceChatView;

public final class ItemVoiceChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final View hasNotPlayed;

  @NonNull
  public final ImageView ivChatFail;

  @NonNull
  public final LinearLayout llVoiceContent;

  @NonNull
  public final VoiceChatView voiceChatView;

  /**
   * Every argument must be a view of the same inflated tree; bind passes the root twice, as
   * rootView and as llVoiceContent.
   */
  public ItemVoiceChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chatProgress, @NonNull View hasNotPlayed, @NonNull ImageView ivChatFail,
      @NonNull LinearLayout llVoiceContent, @NonNull VoiceChatView voiceChatView) {
    this.rootView = rootView;
    this.chatProgress = chatProgress;
    this.hasNotPlayed = hasNotPlayed;
    this.ivChatFail = ivChatFail;
    this.llVoiceContent = llVoiceContent;
    this.voiceChatView = voiceChatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_voice_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.has_not_played;
      View hasNotPlayed = ViewBindings.findChildViewById(rootView, id);
      if (hasNotPlayed == null) {
        break missingId;
      }

      id = R.id.iv_chat_fail;
      ImageView ivChatFail = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFail == null) {
        break missingId;
      }

      // No lookup here, because llVoiceContent is the root cast to LinearLayout. It can never
      // trigger the missing-id path, only a ClassCastException.
      LinearLayout llVoiceContent = (LinearLayout) rootView;

      id = R.id.voice_chat_view;
      VoiceChatView voiceChatView = ViewBindings.findChildViewById(rootView, id);
      if (voiceChatView == null) {
        break missingId;
      }

      return new ItemVoiceChatMessageBinding((LinearLayout) rootView, chatProgress, hasNotPlayed,
          ivChatFail, llVoiceContent, voiceChatView);
    }
    // The resource name replaces the raw integer so the exception shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

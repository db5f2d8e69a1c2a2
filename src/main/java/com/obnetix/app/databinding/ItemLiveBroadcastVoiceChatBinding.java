/*
 * Binds the item_live_broadcast_voice_chat layout, a LinearLayout root holding an AudioCommentView
 * and a failure icon. The inflate overloads create the tree and call bind. bind finds both
 * children by ID, checking the audio view first, and throws naming whichever is absent first.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.base.AudioCommentView;

public final class ItemLiveBroadcastVoiceChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioCommentView audioComment;

  @NonNull
  public final ImageView failed;

  public ItemLiveBroadcastVoiceChatBinding(@NonNull LinearLayout rootView,
      @NonNull AudioCommentView audioCommentView, @NonNull ImageView ivFailed) {
    this.rootView = rootView;
    this.audioComment = audioCommentView;
    this.failed = ivFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the LinearLayout root is what gets returned and bound. It is added to
    // parent only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_broadcast_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_comment_view;
      // The lookup's result type follows the variable, so a view with this ID that is not an
      // AudioCommentView throws ClassCastException at this assignment.
      AudioCommentView audioCommentView = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentView == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemLiveBroadcastVoiceChatBinding((LinearLayout) rootView, audioCommentView,
          ivFailed);
    }
    // If both children are missing, only audio_comment_view is reported, because its break comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_video_chat_message layout: a FrameLayout root containing a video frame, a play
 * icon, a media chat view and a duration text. inflate builds the tree and passes it to bind. bind
 * finds the four children by id in order and returns a binding with final references, or throws
 * naming the first missing id. The root is exposed twice, as rootView and as parentLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.chat.view.MediaChatView;

public final class ItemVideoChatMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final FrameLayout videoParentLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final MediaChatView mediaChatView;

  @NonNull
  public final TextView durationView;

  public ItemVideoChatMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flVideoParent, @NonNull ImageView ivPlay,
      @NonNull MediaChatView mediaChatView, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.parentLayout = flParent;
    this.videoParentLayout = flVideoParent;
    this.playImageView = ivPlay;
    this.mediaChatView = mediaChatView;
    this.durationView = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below, once and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_video_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // parentLayout is the root itself, cast rather than looked up, so it cannot be missing and
      // is the same object as rootView.
      FrameLayout parentLayout = (FrameLayout) rootView;

      // id tracks the current lookup, and a null result breaks out with id naming that view; for
      // example, a layout lacking tv_duration fails only after the other three lookups succeed.
      id = R.id.fl_video_parent;
      FrameLayout videoParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoParentLayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.media_chat_view;
      MediaChatView mediaChatView = ViewBindings.findChildViewById(rootView, id);
      if (mediaChatView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      return new ItemVideoChatMessageBinding((FrameLayout) rootView, parentLayout,
          videoParentLayout, playImageView, mediaChatView, durationView);
    }
    // getResourceName builds a "package:type/name" string for the message, and the exception is
    // thrown so that no binding is returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

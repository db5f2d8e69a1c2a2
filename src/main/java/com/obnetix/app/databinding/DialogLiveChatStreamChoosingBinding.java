package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveChatStreamChoosingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView audioButton;

  @NonNull
  public final TextView audioCost;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView videoButton;

  @NonNull
  public final TextView videoCost;

  public DialogLiveChatStreamChoosingBinding(@NonNull FrameLayout rootView, @NonNull TextView audioButton, @NonNull TextView audioCost, @NonNull TextView cancelButton, @NonNull FrameLayout flParent, @NonNull LinearLayout llContent, @NonNull TextView videoButton, @NonNull TextView videoCost) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioCost = audioCost;
    this.cancelButton = cancelButton;
    this.flParent = flParent;
    this.llContent = llContent;
    this.videoButton = videoButton;
    this.videoCost = videoCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatStreamChoosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatStreamChoosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_chat_stream_choosing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatStreamChoosingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_audio;
      TextView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.tv_audio_cost;
      TextView audioCost = ViewBindings.findChildViewById(rootView, id);
      if (audioCost == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.tv_video_cost;
      TextView videoCost = ViewBindings.findChildViewById(rootView, id);
      if (videoCost == null) {
        break missingId;
      }

      return new DialogLiveChatStreamChoosingBinding((FrameLayout) rootView, audioButton, audioCost, cancelButton, flParent, llContent, videoButton, videoCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_live_chat_stream_type_select layout, so
 * callers can reach them without their own id lookups. An instance comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind called directly on a view tree
 * that already exists. bind looks up six child views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find. The root is cast to FrameLayout and
 * stored twice, as rootView and as flParent.
 */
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

public final class DialogLiveChatStreamTypeSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flLiveChatAudio;

  @NonNull
  public final FrameLayout flLiveChatVideo;

  /**
   * Same object as rootView, because bind fills both from the one root cast, so a change made
   * through either field affects the same view.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAudioPrice;

  @NonNull
  public final TextView tvVideoPrice;

  public DialogLiveChatStreamTypeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flLiveChatAudio,
      @NonNull FrameLayout flLiveChatVideo, @NonNull FrameLayout flParent,
      @NonNull LinearLayout llContent, @NonNull TextView tvAudioPrice,
      @NonNull TextView tvVideoPrice) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flLiveChatAudio = flLiveChatAudio;
    this.flLiveChatVideo = flLiveChatVideo;
    this.flParent = flParent;
    this.llContent = llContent;
    this.tvAudioPrice = tvAudioPrice;
    this.tvVideoPrice = tvVideoPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatStreamTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and gets no layout params from a
    // parent, so the caller must attach it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatStreamTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false and attaching is done below; parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_chat_stream_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatStreamTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block, skipping the return, so the code after it runs
    // only when some view is missing.
    missingId: {
      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_live_chat_audio;
      FrameLayout flLiveChatAudio = ViewBindings.findChildViewById(rootView, id);
      if (flLiveChatAudio == null) {
        break missingId;
      }

      id = R.id.fl_live_chat_video;
      FrameLayout flLiveChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (flLiveChatVideo == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the parent frame; this cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_price;
      TextView tvAudioPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      return new DialogLiveChatStreamTypeSelectBinding((FrameLayout) rootView, flCancel,
          flLiveChatAudio, flLiveChatVideo, flParent, llContent, tvAudioPrice, tvVideoPrice);
    }
    // Reached only through a break, with id still holding the lookup that failed: a missing
    // tv_audio_price, for example, leaves id at R.id.tv_audio_price, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

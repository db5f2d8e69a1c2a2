/*
 * Wraps the hint layout whose root FrameLayout is also its container, and exposes that root with
 * its arrow image and hint text as typed fields. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a root that is already inflated. Both paths end in bind, which
 * finds each child by id and fails at once if one is absent.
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

public final class CustomHintLiveGroupVoiceChatAutoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHintVoiceChatAutoPlay;

  @NonNull
  public final ImageView ivHintArrow;

  @NonNull
  public final TextView tvHint;

  public CustomHintLiveGroupVoiceChatAutoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHintVoiceChatAutoPlay, @NonNull ImageView ivHintArrow,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flHintVoiceChatAutoPlay = flHintVoiceChatAutoPlay;
    this.ivHintArrow = ivHintArrow;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintLiveGroupVoiceChatAutoPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintLiveGroupVoiceChatAutoPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater take layout params from the parent,
    // and the view is added only afterwards if the caller asked for it.
    View root = inflater.inflate(R.layout.custom_hint_live_group_voice_chat_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintLiveGroupVoiceChatAutoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // The container is not looked up: it is the root itself, so the root must be a FrameLayout
      // or this cast throws ClassCastException.
      FrameLayout flHintVoiceChatAutoPlay = (FrameLayout) rootView;

      id = R.id.iv_hint_arrow;
      ImageView ivHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHintArrow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new CustomHintLiveGroupVoiceChatAutoPlayBinding((FrameLayout) rootView,
          flHintVoiceChatAutoPlay, ivHintArrow, tvHint);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // arrow is found but the text is not, the message names tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the floating video layout to typed view fields. inflate parses the layout resource and may
 * attach it to a parent, then hands the inflated root to bind. bind looks up the two required
 * child views by ID and wraps them together with the root. The root FrameLayout is stored twice,
 * as rootView and as flParent, so both fields refer to the same view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomLiveChatFloatVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView audioViewPull;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flParent;

  public CustomLiveChatFloatVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView audioViewPull, @NonNull CardView cardView,
      @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.audioViewPull = audioViewPull;
    this.cardView = cardView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveChatFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveChatFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null, because the view is
    // then added to it by hand.
    View root = inflater.inflate(R.layout.custom_live_chat_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveChatFloatVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the exception below can name it.
    missingId: {
      id = R.id.audio_view_pull;
      TXCloudVideoView audioViewPull = (TXCloudVideoView) ViewBindings.findChildViewById(rootView, id);
      if (audioViewPull == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root view itself serves as the parent frame
      FrameLayout flParent = (FrameLayout) rootView;

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new CustomLiveChatFloatVideoBinding((FrameLayout) rootView, audioViewPull, cardView,
          flParent);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/card_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

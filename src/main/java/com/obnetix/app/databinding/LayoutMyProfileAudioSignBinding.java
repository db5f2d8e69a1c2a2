/*
 * Keeps typed references to an audio sign widget: a frame for the playing state, a playing icon, a
 * progress icon and a duration label. inflate merges the layout into a required parent and binds
 * that parent, so the caller's container becomes rootView. bind looks the four children up in a
 * fixed order, and only a full set produces a binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutMyProfileAudioSignBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout playingStateFrame;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView duration;

  /**
   * Stores the references without any checks; bind is the path that finds every view before
   * calling this.
   */
  public LayoutMyProfileAudioSignBinding(@NonNull View rootView,
      @NonNull FrameLayout flPlayingState, @NonNull ImageView ivPlayingState,
      @NonNull ImageView ivProgress, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.playingStateFrame = flPlayingState;
    this.playingIcon = ivPlayingState;
    this.progressIcon = ivProgress;
    this.duration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyProfileAudioSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The merged views need a container to land in, so a missing parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_my_profile_audio_sign, parent);
    // The parent, not a separate inflated root, is searched and kept as rootView.
    return bind(parent);
  }

  @NonNull
  public static LayoutMyProfileAudioSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_playing_state;
      FrameLayout flPlayingState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayingState == null) {
        break missingId;
      }

      id = R.id.iv_playing_state;
      ImageView ivPlayingState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingState == null) {
        break missingId;
      }

      // Example: with both this view and tv_duration absent, the break here means the exception
      // names iv_progress, and tv_duration is never looked up.
      id = R.id.iv_progress;
      ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayoutMyProfileAudioSignBinding(rootView, flPlayingState, ivPlayingState,
          ivProgress, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

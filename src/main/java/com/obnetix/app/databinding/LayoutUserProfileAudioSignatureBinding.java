/*
 * Binds the six views of layout_user_profile_audio_signature: an audio-state FrameLayout, a play
 * ImageView, a reset LinearLayout, a LiveWaveView, a record view and a state TextView. inflate
 * places these views directly into a parent the caller supplies and binds that parent, so the
 * binding's root is the parent, not a new view. bind searches for the views in field order and
 * throws a NullPointerException naming the first one absent, so a returned binding never holds a
 * null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;

public final class LayoutUserProfileAudioSignatureBinding implements ViewBinding {
  /**
   * This is whatever view bind was given; after inflate, it is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flAudioState;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llResetAudioSignature;

  @NonNull
  public final LiveWaveView playAnimView;

  @NonNull
  public final View recordAudioView;

  @NonNull
  public final TextView tvState;

  public LayoutUserProfileAudioSignatureBinding(@NonNull View rootView,
      @NonNull FrameLayout flAudioState, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llResetAudioSignature, @NonNull LiveWaveView playAnimView,
      @NonNull View recordAudioView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.flAudioState = flAudioState;
    this.ivPlay = ivPlay;
    this.llResetAudioSignature = llResetAudioSignature;
    this.playAnimView = playAnimView;
    this.recordAudioView = recordAudioView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileAudioSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here because the views must be attached to parent, and bind then searches
    // that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is dropped; parent, which now holds the views, is what gets
    // bound.
    inflater.inflate(R.layout.layout_user_profile_audio_signature, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserProfileAudioSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Trace: if play_anim_view is missing, the first three lookups succeed, id is left at
    // R.id.play_anim_view, and record_audio_view and tv_state are never searched for.
    missingId: {
      id = R.id.fl_audio_state;
      FrameLayout flAudioState = ViewBindings.findChildViewById(rootView, id);
      if (flAudioState == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_reset_audio_signature;
      LinearLayout llResetAudioSignature = ViewBindings.findChildViewById(rootView, id);
      if (llResetAudioSignature == null) {
        break missingId;
      }

      id = R.id.play_anim_view;
      LiveWaveView playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      id = R.id.record_audio_view;
      // Typed as plain View, so a view of any type with this id satisfies the lookup.
      View recordAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new LayoutUserProfileAudioSignatureBinding(rootView, flAudioState, ivPlay,
          llResetAudioSignature, playAnimView, recordAudioView, tvState);
    }
    // The resource-name lookup runs only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

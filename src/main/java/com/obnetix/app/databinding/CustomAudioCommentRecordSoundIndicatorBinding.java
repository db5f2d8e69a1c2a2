/*
 * Wraps a layout whose child views the caller never needs, so the binding keeps only its root.
 * inflate adds the layout into a required parent and binds that parent, and bind just rejects a
 * null root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomAudioCommentRecordSoundIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CustomAudioCommentRecordSoundIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAudioCommentRecordSoundIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_audio_comment_record_sound_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAudioCommentRecordSoundIndicatorBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomAudioCommentRecordSoundIndicatorBinding(rootView);
  }
}

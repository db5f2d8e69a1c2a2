/*
 * Wraps the sound-wave layout with no child fields, only its root. inflate adds the layout into a
 * required parent and binds that parent as the root. bind just checks the root for null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class LayoutSoundWaveBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutSoundWaveBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundWaveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_sound_wave, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSoundWaveBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs before wrapping
    // the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSoundWaveBinding(rootView);
  }
}

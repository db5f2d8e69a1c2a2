/*
 * Wraps a view that the custom_lyric_play_tip layout has been inflated into, and it holds only
 * that root because the binding keeps no child references.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomLyricPlayTipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CustomLyricPlayTipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLyricPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException naming it, even though the parameter is
    // marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent, so parent itself becomes the
    // root handed to bind.
    inflater.inflate(R.layout.custom_lyric_play_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomLyricPlayTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomLyricPlayTipBinding(rootView);
  }
}

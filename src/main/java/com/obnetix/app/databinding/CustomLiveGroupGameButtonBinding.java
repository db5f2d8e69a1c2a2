/*
 * Binds a layout with no bound child views: inflate adds the layout's content straight into a
 * caller-supplied parent, and that parent becomes the binding's root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomLiveGroupGameButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CustomLiveGroupGameButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveGroupGameButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check enforces at run time what @NonNull only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so bind wraps parent itself.
    inflater.inflate(R.layout.custom_live_group_game_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomLiveGroupGameButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomLiveGroupGameButtonBinding(rootView);
  }
}

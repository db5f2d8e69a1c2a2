/*
 * Binds a layout whose only bound view is its FrameLayout root. inflate parses the layout and may
 * attach it to a parent, then bind wraps the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomLiveGroupHintSingleBeautyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CustomLiveGroupHintSingleBeautyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveGroupHintSingleBeautyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveGroupHintSingleBeautyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. Adding it afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_live_group_hint_single_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveGroupHintSingleBeautyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is rejected above with the parameter name. A root of any type other than
    // FrameLayout fails here with ClassCastException.
    return new CustomLiveGroupHintSingleBeautyBinding((FrameLayout) rootView);
  }
}

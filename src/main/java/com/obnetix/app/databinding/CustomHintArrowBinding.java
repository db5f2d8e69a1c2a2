/*
 * Binds the custom_hint_arrow layout, whose only view is an ImageView serving as both root and
 * arrow, so rootView and ivArrow refer to the same object. bind needs no child lookups; it checks
 * for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomHintArrowBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivArrow;

  public CustomHintArrowBinding(@NonNull ImageView rootView, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. The view is attached once, below, when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_hint_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintArrowBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit test and the cast below are the only checks. The cast
    // throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivArrow = (ImageView) rootView;

    return new CustomHintArrowBinding((ImageView) rootView, ivArrow);
  }
}

/*
 * Binds the item_add_image layout, whose only bound view is its SquareFrameLayout root. No child
 * lookups happen, so bind only checks for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareFrameLayout;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public ItemAddImageBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup here would otherwise touch rootView and fail
    // on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a SquareFrameLayout.
    return new ItemAddImageBinding((SquareFrameLayout) rootView);
  }
}

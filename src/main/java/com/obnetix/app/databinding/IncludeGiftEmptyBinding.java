/*
 * Wraps the root of include_gift_empty, which must be a GiftEmptyView; no child views are bound,
 * so bind only null-checks and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.gift.GiftEmptyView;

public final class IncludeGiftEmptyBinding implements ViewBinding {
  @NonNull
  public final GiftEmptyView rootView;

  public IncludeGiftEmptyBinding(@NonNull GiftEmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GiftEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attachment follows when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_gift_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftEmptyBinding bind(@NonNull View rootView) {
    // Enforces the non-null annotation at run time with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is some other view class, the cast throws ClassCastException.
    return new IncludeGiftEmptyBinding((GiftEmptyView) rootView);
  }
}

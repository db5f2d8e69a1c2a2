/*
 * Wraps the user_with_anonymous_item layout, whose root is a FrameLayout, so callers reach it
 * through typed fields instead of lookups. Both inflate overloads build the view tree and hand it
 * to bind, which casts the root, so root and flParent end up as the same FrameLayout object.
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

public final class UserWithAnonymousItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flParent;

  public UserWithAnonymousItemBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flParent) {
    this.root = root;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserWithAnonymousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWithAnonymousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached so that parent only supplies layout params, and attaching is
    // done by hand below. Because of that, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_with_anonymous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWithAnonymousItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flParent = (FrameLayout) rootView;

    return new UserWithAnonymousItemBinding((FrameLayout) rootView, flParent);
  }
}

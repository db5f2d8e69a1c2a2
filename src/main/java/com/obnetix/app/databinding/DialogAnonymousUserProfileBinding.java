/*
 * Wraps the dialog_anonymous_user_profile layout, whose only referenced view is its FrameLayout
 * root, exposed both as rootView and as flMask. Both inflate overloads go through bind, which
 * needs no child lookups.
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

public final class DialogAnonymousUserProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  public DialogAnonymousUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMask) {
    this.rootView = rootView;
    this.flMask = flMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnonymousUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnonymousUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_anonymous_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnonymousUserProfileBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup would fail on a null view, and the cast below
    // would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flMask = (FrameLayout) rootView;

    return new DialogAnonymousUserProfileBinding((FrameLayout) rootView, flMask);
  }
}

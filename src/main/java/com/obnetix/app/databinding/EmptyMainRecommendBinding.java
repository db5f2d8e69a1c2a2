/*
 * Wraps the empty_main_recommend layout, exposing its FrameLayout root under two fields, root and
 * flEmpty, which hold the same instance. inflate builds the layout and bind only casts it. No
 * child is searched by id, so bind never fails because a view is absent.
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

public final class EmptyMainRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flEmpty;

  public EmptyMainRecommendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty) {
    this.root = rootView;
    this.flEmpty = flEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMainRecommendBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only guard against a null view; the message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flEmpty is the root itself rather than a child, so it is cast, not found; a non-FrameLayout
    // root throws ClassCastException here.
    FrameLayout flEmpty = (FrameLayout) rootView;

    return new EmptyMainRecommendBinding((FrameLayout) rootView, flEmpty);
  }
}

/*
 * Wraps a layout whose root is a single TextView, so the binding has no children to resolve and
 * holds only that view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class LayoutAllowPushFromHintBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public LayoutAllowPushFromHintBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAllowPushFromHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowPushFromHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_allow_push_from_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowPushFromHintBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind does no lookups that would otherwise touch rootView.
    // The cast below then requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAllowPushFromHintBinding((TextView) rootView);
  }
}

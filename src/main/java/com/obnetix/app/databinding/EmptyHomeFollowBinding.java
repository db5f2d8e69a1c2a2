/*
 * Wraps the empty_home_follow layout, whose FrameLayout root is the only view the binding holds.
 * inflate creates the layout and bind casts it; no child is looked up by id, so bind never fails
 * for a missing view.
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

public final class EmptyHomeFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public EmptyHomeFollowBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeFollowBinding bind(@NonNull View rootView) {
    // No lookup here would fail on a null view first, so bind checks for null itself and throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException.
    return new EmptyHomeFollowBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps activity_anonymous_user_profile, whose only bound view is its FrameLayout root. inflate
 * creates the layout, optionally adds it to the parent, then passes it to bind, which does no
 * child lookups.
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

public final class ActivityAnonymousUserProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityAnonymousUserProfileBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnonymousUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymousUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; it is added to parent by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anonymous_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymousUserProfileBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ActivityAnonymousUserProfileBinding((FrameLayout) rootView);
  }
}

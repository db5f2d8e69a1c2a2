/*
 * Binds layout_user_profile_content, whose root is a ViewPager and which has no child views to
 * look up. Both fields refer to that same ViewPager, and bind only checks for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

public final class LayoutUserProfileContentBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager vpProfile;

  public LayoutUserProfileContentBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_user_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileContentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so null is the only input rejected with
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ViewPager fails here with ClassCastException.
    ViewPager vpProfile = (ViewPager) rootView;

    return new LayoutUserProfileContentBinding((ViewPager) rootView, vpProfile);
  }
}

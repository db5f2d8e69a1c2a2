/*
 * Binds the tutorial_clear_screen layout, whose FrameLayout root is its only bound view. inflate
 * creates the tree and passes it to bind, which checks for null and wraps the root. There are no
 * child lookups, so bind fails only on null or on a root of another type. The root is stored
 * twice, as root and as parentLayout.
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

public final class TutorialClearScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout parentLayout;

  public TutorialClearScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentTutorialSwitchLiveShow) {
    this.root = rootView;
    this.parentLayout = flParentTutorialSwitchLiveShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TutorialClearScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialClearScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_clear_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialClearScreenBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, since @NonNull is not checked at run
    // time, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flParentTutorialSwitchLiveShow = (FrameLayout) rootView;

    return new TutorialClearScreenBinding((FrameLayout) rootView, flParentTutorialSwitchLiveShow);
  }
}

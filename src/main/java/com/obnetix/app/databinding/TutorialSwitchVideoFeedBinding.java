/*
 * Binds the tutorial_switch_video_feed layout, whose FrameLayout root is also exposed as
 * parentLayout; no child views are looked up. inflate builds the tree and passes it to bind, which
 * rejects null and casts the root. bind fails with ClassCastException if the root is not a
 * FrameLayout.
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

public final class TutorialSwitchVideoFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout parentLayout;

  public TutorialSwitchVideoFeedBinding(@NonNull FrameLayout rootView,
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
  public static TutorialSwitchVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSwitchVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.tutorial_switch_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSwitchVideoFeedBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time and casting null succeeds, so this check keeps null out
    // of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and parentLayout end up as the same object.
    FrameLayout flParentTutorialSwitchLiveShow = (FrameLayout) rootView;

    return new TutorialSwitchVideoFeedBinding((FrameLayout) rootView,
        flParentTutorialSwitchLiveShow);
  }
}

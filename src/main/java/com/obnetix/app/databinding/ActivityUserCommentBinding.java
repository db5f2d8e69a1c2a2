/*
 * Binds the activity_user_comment layout and exposes three views: an indicator frame, the root
 * layout again as llRoot, and a DumbViewPager. Both inflate overloads end in bind, which looks up
 * the two children that carry IDs and then builds the instance.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.DumbViewPager;

public final class ActivityUserCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DumbViewPager viewPager;

  public ActivityUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIndicator, @NonNull LinearLayout llRoot,
      @NonNull DumbViewPager viewPager) {
    this.rootView = rootView;
    this.flIndicator = flIndicator;
    this.llRoot = llRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is never passed on to the inflater. The view is added to root afterwards, so
    // root must be non-null whenever attachToRoot is true.
    View root_ = inflater.inflate(R.layout.activity_user_comment, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityUserCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root view itself, so rootView and llRoot refer to
      // the same object and this step cannot reach the missing-ID path. id still holds
      // R.id.fl_indicator here, but that value is only read after a failed lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.view_pager;
      DumbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUserCommentBinding((LinearLayout) rootView, flIndicator, llRoot,
          viewPager);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/view_pager,
    // so the message names the layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

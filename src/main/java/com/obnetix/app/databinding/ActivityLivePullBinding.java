/*
 * Wraps the activity_live_pull layout, a FrameLayout root holding a LiveSwitchViewPager, in typed
 * fields. inflate builds the tree and calls bind, which needs only the view_pager child. If that
 * child is absent, bind raises a NullPointerException naming its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;

public final class ActivityLivePullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Refers to the same FrameLayout as root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LiveSwitchViewPager viewPager;

  public ActivityLivePullBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull LiveSwitchViewPager viewPager) {
    this.root = rootView;
    this.flParent = flParent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attachment happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePullBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before the view_pager
      // lookup.
      FrameLayout flParent = (FrameLayout) rootView;

      // This is the only lookup, so any failure message names view_pager.
      id = R.id.view_pager;
      LiveSwitchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLivePullBinding((FrameLayout) rootView, flParent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

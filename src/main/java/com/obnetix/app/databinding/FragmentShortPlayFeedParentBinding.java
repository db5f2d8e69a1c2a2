/*
 * Holds typed references to a layout whose FrameLayout root contains a FragmentContainerView and a
 * ShortPlayRewardIndicator. The inflate overloads build the tree and hand it to bind. bind takes
 * flParent from the root itself and looks up the other two views by id, throwing with the resource
 * name of the first one it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardIndicator;

public final class FragmentShortPlayFeedParentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FragmentContainerView fragmentShortPlayFeed;

  /**
   * Custom view from the app's reward package; bind requires it to be present in the layout.
   */
  @NonNull
  public final ShortPlayRewardIndicator watchRewardIndicator;

  public FragmentShortPlayFeedParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull FragmentContainerView fragmentShortPlayFeed,
      @NonNull ShortPlayRewardIndicator watchRewardIndicator) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.fragmentShortPlayFeed = fragmentShortPlayFeed;
    this.watchRewardIndicator = watchRewardIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayFeedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayFeedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; when attachToParent is true it is added manually just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_play_feed_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayFeedParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flParent is the root view itself, so it comes from a cast rather than a child lookup and
      // cannot be missing; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flParent = (FrameLayout) rootView;

      // The container is looked up first, so if both views are absent, the error names this id.
      id = R.id.fragment_short_play_feed;
      FragmentContainerView fragmentShortPlayFeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShortPlayFeed == null) {
        break missingId;
      }

      id = R.id.watch_reward_indicator;
      ShortPlayRewardIndicator watchRewardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardIndicator == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and flParent.
      return new FragmentShortPlayFeedParentBinding((FrameLayout) rootView, flParent,
          fragmentShortPlayFeed, watchRewardIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

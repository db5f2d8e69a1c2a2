/*
 * Holds typed references to a layout whose FrameLayout root contains a ShortPlayRewardIndicator.
 * The inflate overloads build the tree and call bind. bind takes flParent from the root itself and
 * requires the indicator to be found by id, throwing with the indicator's resource name otherwise.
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
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardIndicator;

public final class FragmentShortPlayRewardHackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ShortPlayRewardIndicator watchRewardIndicator;

  public FragmentShortPlayRewardHackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ShortPlayRewardIndicator watchRewardIndicator) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.watchRewardIndicator = watchRewardIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayRewardHackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayRewardHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which calls addView on parent and so needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_short_play_reward_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayRewardHackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flParent, so no child lookup is needed; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout flParent = (FrameLayout) rootView;

      // This is the only id checked, so it is the only name the exception below can report.
      id = R.id.watch_reward_indicator;
      ShortPlayRewardIndicator watchRewardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardIndicator == null) {
        break missingId;
      }

      // The same root object fills both rootView and flParent.
      return new FragmentShortPlayRewardHackBinding((FrameLayout) rootView, flParent,
          watchRewardIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

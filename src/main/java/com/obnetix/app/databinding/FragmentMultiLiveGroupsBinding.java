/*
 * Gives typed access to the fragment_multi_live_groups layout: a FrameLayout root holding a
 * pull-stream FrameLayout, a LiveGroupMultiViews widget and a TXCloudVideoView. inflate builds the
 * tree, and bind resolves the three children by id. For the first child that is absent, bind
 * throws a NullPointerException with that id's resource name.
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
import com.obnetix.app.ui.livegroup.multi.LiveGroupMultiViews;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentMultiLiveGroupsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPullStreamHolder;

  @NonNull
  public final LiveGroupMultiViews multiViews;

  @NonNull
  public final TXCloudVideoView txAccompanyPlayView;

  public FragmentMultiLiveGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPullStreamHolder, @NonNull LiveGroupMultiViews multiViews,
      @NonNull TXCloudVideoView txAccompanyPlayView) {
    this.rootView = rootView;
    this.flPullStreamHolder = flPullStreamHolder;
    this.multiViews = multiViews;
    this.txAccompanyPlayView = txAccompanyPlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiLiveGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiLiveGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for it, while false keeps it
    // detached. The optional addView below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_multi_live_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiLiveGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each assigns id before searching. A break therefore leaves
    // the id of the view that was not found, which the code after the block turns into a resource
    // name.
    missingId: {
      id = R.id.fl_pull_stream_holder;
      FrameLayout flPullStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPullStreamHolder == null) {
        break missingId;
      }

      id = R.id.multi_views;
      LiveGroupMultiViews multiViews = ViewBindings.findChildViewById(rootView, id);
      if (multiViews == null) {
        break missingId;
      }

      id = R.id.tx_accompany_play_view;
      TXCloudVideoView txAccompanyPlayView = ViewBindings.findChildViewById(rootView, id);
      if (txAccompanyPlayView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentMultiLiveGroupsBinding((FrameLayout) rootView, flPullStreamHolder,
          multiViews, txAccompanyPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

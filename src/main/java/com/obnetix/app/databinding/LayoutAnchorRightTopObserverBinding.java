/*
 * Binds the anchor's top-right status block, which shows network speed and a live-show time text.
 * inflate creates the root LinearLayout and attaches it only on request. bind then resolves
 * ll_net_speed, tv_net_speed and tv_open_live_show_time in that order. The inner llNetSpeed
 * container is a separate child found by id, distinct from the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutAnchorRightTopObserverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llNetSpeed;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvOpenLiveShowTime;

  public LayoutAnchorRightTopObserverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetSpeed, @NonNull TextView tvNetSpeed,
      @NonNull TextView tvOpenLiveShowTime) {
    this.root = rootView;
    this.llNetSpeed = llNetSpeed;
    this.tvNetSpeed = tvNetSpeed;
    this.tvOpenLiveShowTime = tvOpenLiveShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAnchorRightTopObserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorRightTopObserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the optional parent only guides layout params.
    // If attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_anchor_right_top_observer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorRightTopObserverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id on the failing view. For
      // example, a missing tv_net_speed yields a message naming tv_net_speed, not ll_net_speed.
      id = R.id.ll_net_speed;
      LinearLayout llNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_open_live_show_time;
      TextView tvOpenLiveShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLiveShowTime == null) {
        break missingId;
      }

      // Every required child has been found by this point. The cast needs the root to be a
      // LinearLayout.
      return new LayoutAnchorRightTopObserverBinding((LinearLayout) rootView, llNetSpeed,
          tvNetSpeed, tvOpenLiveShowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

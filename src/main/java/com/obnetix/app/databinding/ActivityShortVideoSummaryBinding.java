/*
 * Binds the short-video summary layout. inflate builds the tree from
 * R.layout.activity_short_video_summary and passes its root to bind. bind finds the check button,
 * the two image views and the share list by id and stores them with the LinearLayout root. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityShortVideoSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCheckMine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Public, but it stores its arguments unchecked; bind is the path that checks each view first.
   */
  public ActivityShortVideoSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckMine, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.btnCheckMine = btnCheckMine;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs. The root is
    // attached to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_short_video_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run btn_check_mine, iv_close, iv_cover, then rv_share. If iv_cover and rv_share are
    // both absent, the message names iv_cover, the first one checked.
    missingId: {
      id = R.id.btn_check_mine;
      Button btnCheckMine = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // The root has no lookup of its own; the cast needs it to be a LinearLayout.
      return new ActivityShortVideoSummaryBinding((LinearLayout) rootView, btnCheckMine, ivClose,
          ivCover, rvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

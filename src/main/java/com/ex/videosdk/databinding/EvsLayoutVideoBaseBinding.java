package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;

import com.ex.videosdk.R;

public final class EvsLayoutVideoBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final FrameLayout layoutVideoBaseBottom;

  @NonNull
  public final FrameLayout layoutVideoBaseContent;

  @NonNull
  public final FrameLayout layoutVideoBaseTop;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TXCloudVideoView txCloudView;

  public EvsLayoutVideoBaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPause, @NonNull FrameLayout layoutVideoBaseBottom, @NonNull FrameLayout layoutVideoBaseContent, @NonNull FrameLayout layoutVideoBaseTop, @NonNull TextView tvProgressTime, @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.layoutVideoBaseBottom = layoutVideoBaseBottom;
    this.layoutVideoBaseContent = layoutVideoBaseContent;
    this.layoutVideoBaseTop = layoutVideoBaseTop;
    this.tvProgressTime = tvProgressTime;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseBottom;
      FrameLayout layoutVideoBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseBottom == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseContent;
      FrameLayout layoutVideoBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseTop;
      FrameLayout layoutVideoBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseTop == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.txCloudView;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      return new EvsLayoutVideoBaseBinding((FrameLayout) rootView, ivPause, layoutVideoBaseBottom, layoutVideoBaseContent, layoutVideoBaseTop, tvProgressTime, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

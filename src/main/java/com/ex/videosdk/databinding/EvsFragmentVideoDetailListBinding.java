package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer;

import com.ex.videosdk.R;

public final class EvsFragmentVideoDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DetailVideoPlayer playDetail;

  public EvsFragmentVideoDetailListBinding(@NonNull FrameLayout rootView, @NonNull DetailVideoPlayer playDetail) {
    this.rootView = rootView;
    this.playDetail = playDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playDetail;
      DetailVideoPlayer playDetail = ViewBindings.findChildViewById(rootView, id);
      if (playDetail == null) {
        break missingId;
      }

      return new EvsFragmentVideoDetailListBinding((FrameLayout) rootView, playDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

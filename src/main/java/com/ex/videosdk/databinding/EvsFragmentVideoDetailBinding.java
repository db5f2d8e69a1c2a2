package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer;

import com.ex.videosdk.R;

public final class EvsFragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DetailVideoPlayer playerDetail;

  @NonNull
  public final FrameLayout videoAdvMask;

  public EvsFragmentVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull DetailVideoPlayer playerDetail, @NonNull FrameLayout videoAdvMask) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerDetail = playerDetail;
    this.videoAdvMask = videoAdvMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerDetail;
      DetailVideoPlayer playerDetail = ViewBindings.findChildViewById(rootView, id);
      if (playerDetail == null) {
        break missingId;
      }

      id = R.id.videoAdvMask;
      FrameLayout videoAdvMask = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvMask == null) {
        break missingId;
      }

      return new EvsFragmentVideoDetailBinding((FrameLayout) rootView, ivCover, playerDetail, videoAdvMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

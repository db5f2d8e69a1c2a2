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

import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer;

import com.ex.videosdk.R;

public final class EvsFragmentVideoRecommBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecommendVideoPlayer playerRecommend;

  public EvsFragmentVideoRecommBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull RecommendVideoPlayer playerRecommend) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerRecommend = playerRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_video_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerRecommend;
      RecommendVideoPlayer playerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (playerRecommend == null) {
        break missingId;
      }

      return new EvsFragmentVideoRecommBinding((FrameLayout) rootView, ivCover, playerRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

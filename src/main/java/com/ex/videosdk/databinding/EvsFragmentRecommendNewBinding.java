package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;

public final class EvsFragmentRecommendNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshRecommend;

  @NonNull
  public final ViewPager2 vpRecommend;

  public EvsFragmentRecommendNewBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshRecommend, @NonNull ViewPager2 vpRecommend) {
    this.rootView = rootView;
    this.refreshRecommend = refreshRecommend;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshRecommend;
      SwipeRefreshLayout refreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommend == null) {
        break missingId;
      }

      id = R.id.vpRecommend;
      ViewPager2 vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      return new EvsFragmentRecommendNewBinding((FrameLayout) rootView, refreshRecommend, vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

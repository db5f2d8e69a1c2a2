/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child lookups to make.
 * inflate creates that root and optionally adds it to a parent. bind casts it and stores the same
 * object in both rootView and recommendationList.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class LayoutRecommendationNavigationBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recommendationList;

  public LayoutRecommendationNavigationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRecommendationNavigation) {
    this.rootView = rootView;
    this.recommendationList = rvRecommendationNavigation;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommendation_navigation, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationNavigationBinding bind(@NonNull View rootView) {
    // This null check is the only missing-view failure here. Any root that is not a RecyclerView
    // fails instead with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the list itself.
    RecyclerView rvRecommendationNavigation = (RecyclerView) rootView;

    return new LayoutRecommendationNavigationBinding((RecyclerView) rootView,
        rvRecommendationNavigation);
  }
}

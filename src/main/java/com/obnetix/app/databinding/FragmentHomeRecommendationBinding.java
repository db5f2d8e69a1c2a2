/*
 * Wraps R.layout.fragment_home_recommendation, whose root is a LinearLayout, exposing the
 * recommendations list, its SwipeRefreshLayout and a ViewStub. Control runs from inflate to bind,
 * which checks the three children in a fixed order and either returns a fully populated binding or
 * throws, naming the first one absent. All fields are final and set once in the constructor, and
 * root and parentLayout are the same LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentHomeRecommendationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EmptyRecyclerView rvRecommendations;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewStub viewStub;

  public FragmentHomeRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull EmptyRecyclerView rvRecommendations,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.parentLayout = llParent;
    this.rvRecommendations = rvRecommendations;
    this.swipeRefresh = swipeRefreshLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView so that root stays the inflated layout.
    View root = inflater.inflate(R.layout.fragment_home_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rv_recommendations;
      EmptyRecyclerView rvRecommendations =
          (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendations == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The ViewStub is looked up like any other child; once the stub has been inflated it removes
      // itself from the hierarchy, so running bind on that tree again would fail here.
      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentHomeRecommendationBinding((LinearLayout) rootView, llParent,
          rvRecommendations, swipeRefresh, viewStub);
    }
    // Reached only by a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

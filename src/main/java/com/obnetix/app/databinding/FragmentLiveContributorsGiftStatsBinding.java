/*
 * Binds R.layout.fragment_live_contributors_gift_stats, a FrameLayout holding a contributor-gift
 * list, its SwipeRefreshLayout and an empty-state TextView. The inflate methods build the tree and
 * delegate to bind, which finds the three children in a fixed order. A binding comes out of bind
 * only when all three were found, so one returned by bind has no null fields.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentLiveContributorsGiftStatsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyRecyclerView rvContributorGift;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  public FragmentLiveContributorsGiftStatsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRecyclerView rvContributorGift,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.rvContributorGift = rvContributorGift;
    this.swipeRefresh = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveContributorsGiftStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveContributorsGiftStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind needs;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_contributors_gift_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveContributorsGiftStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_contributor_gift;
      EmptyRecyclerView rvContributorGift =
          (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContributorGift == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // tv_empty is checked last, so when several views are absent the message still names the
      // earliest one in this order, starting with rv_contributor_gift.
      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentLiveContributorsGiftStatsBinding((FrameLayout) rootView,
          rvContributorGift, swipeRefresh, tvEmpty);
    }
    // getResourceName converts the int id into its full resource name; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

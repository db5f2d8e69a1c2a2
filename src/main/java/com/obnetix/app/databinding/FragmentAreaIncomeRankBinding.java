/*
 * Wraps the area income rank layout: a FrameLayout root holding a GradientView, a TwoTabSwitchView
 * and a NestViewPager, exposed as typed non-null fields. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent, so a returned binding always has all three children.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.NestViewPager;
import com.obnetix.app.ui.incomerank.GradientView;
import com.obnetix.app.ui.incomerank.TwoTabSwitchView;

public final class FragmentAreaIncomeRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final TwoTabSwitchView rankTabSwitchView;

  @NonNull
  public final NestViewPager vpAreaIncomeRank;

  public FragmentAreaIncomeRankBinding(@NonNull FrameLayout rootView,
      @NonNull GradientView gradientView, @NonNull TwoTabSwitchView rankTabSwitchView,
      @NonNull NestViewPager vpAreaIncomeRank) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.rankTabSwitchView = rankTabSwitchView;
    this.vpAreaIncomeRank = vpAreaIncomeRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching afterwards lets the inflater build layout params from it;
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_area_income_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaIncomeRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. For
    // example, if gradient_view exists but rank_tab_switch_view does not, the message names
    // rank_tab_switch_view and the pager lookup never runs.
    missingId: {
      id = R.id.gradient_view;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.rank_tab_switch_view;
      TwoTabSwitchView rankTabSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (rankTabSwitchView == null) {
        break missingId;
      }

      id = R.id.vp_area_income_rank;
      NestViewPager vpAreaIncomeRank = ViewBindings.findChildViewById(rootView, id);
      if (vpAreaIncomeRank == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentAreaIncomeRankBinding((FrameLayout) rootView, gradientView,
          rankTabSwitchView, vpAreaIncomeRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

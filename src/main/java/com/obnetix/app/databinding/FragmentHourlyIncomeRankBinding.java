/*
 * Binds R.layout.fragment_hourly_income_rank, a FrameLayout holding a GradientView, a
 * TwoTabSwitchView and a NestViewPager, to final fields. inflate produces the tree and passes its
 * root to bind. bind resolves the three children one by one, casting each to its expected type,
 * and constructs the binding only when all three are present.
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

public final class FragmentHourlyIncomeRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final TwoTabSwitchView rankTabSwitch;

  @NonNull
  public final NestViewPager viewPager;

  public FragmentHourlyIncomeRankBinding(@NonNull FrameLayout rootView,
      @NonNull GradientView gradientView, @NonNull TwoTabSwitchView rankTabSwitchView,
      @NonNull NestViewPager vpHourlyIncomeRank) {
    this.root = rootView;
    this.gradientView = gradientView;
    this.rankTabSwitch = rankTabSwitchView;
    this.viewPager = vpHourlyIncomeRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHourlyIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hourly_income_rank, parent, false);
    // With attachToParent true a null parent fails with NullPointerException; with false, parent
    // may be null, and if given it still supplies layout params to the standalone tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyIncomeRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the exception after the block reports the
    // view that stopped the chain; for example, if rank_tab_switch_view is absent, the gradient
    // view has already been found and the message names rank_tab_switch_view.
    missingId: {
      id = R.id.gradient_view;
      GradientView gradientView = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.rank_tab_switch_view;
      TwoTabSwitchView rankTabSwitchView =
          (TwoTabSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (rankTabSwitchView == null) {
        break missingId;
      }

      id = R.id.vp_hourly_income_rank;
      NestViewPager vpHourlyIncomeRank =
          (NestViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpHourlyIncomeRank == null) {
        break missingId;
      }

      // rootView is cast only here, after the children are found, so a root of the wrong type
      // shows up as a ClassCastException rather than the missing-view message.
      return new FragmentHourlyIncomeRankBinding((FrameLayout) rootView, gradientView,
          rankTabSwitchView, vpHourlyIncomeRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

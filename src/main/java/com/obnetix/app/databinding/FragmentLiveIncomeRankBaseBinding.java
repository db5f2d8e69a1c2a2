/*
 * Binds the fragment_live_income_rank_base layout, a LinearLayout holding an income rank list, a
 * current rank area, a bordered icon view, a medal group, name, rank and value texts, and an
 * included layout. inflate creates the tree and hands its root to bind. bind resolves nine
 * children by ID in order and returns one holder of final references. The included layout is found
 * as a plain view and passed to LayoutNormalRankLiveShowBinding.bind, so callers reach its inner
 * views through that nested binding rather than through this class.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class FragmentLiveIncomeRankBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCurrentRankInfoParent;

  /**
   * Holds the binding of the included layout, not the raw view found under include_layout.
   */
  @NonNull
  public final LayoutNormalRankLiveShowBinding includeLayout;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final RecyclerView rvIncomeRank;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvIncomeRank;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvName;

  public FragmentLiveIncomeRankBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCurrentRankInfoParent,
      @NonNull LayoutNormalRankLiveShowBinding includeLayout,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull RelativeLayout rlAnchor,
      @NonNull RecyclerView rvIncomeRank, @NonNull SquareBorderIconView squareBorderIconView,
      @NonNull TextView tvIncomeRank, @NonNull TextView tvIncomeValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flCurrentRankInfoParent = flCurrentRankInfoParent;
    this.includeLayout = includeLayout;
    this.rectMedalGroup = rectMedalGroup;
    this.rlAnchor = rlAnchor;
    this.rvIncomeRank = rvIncomeRank;
    this.squareBorderIconView = squareBorderIconView;
    this.tvIncomeRank = tvIncomeRank;
    this.tvIncomeValue = tvIncomeValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIncomeRankBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIncomeRankBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment, when asked for,
    // is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_income_rank_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIncomeRankBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_current_rank_info_parent;
      FrameLayout flCurrentRankInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentRankInfoParent == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Looked up as a plain View and checked for null before the nested bind, so
      // LayoutNormalRankLiveShowBinding.bind never receives null.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Binding the included view here, in the middle of the sequence, means it runs before
      // rect_medal_group and the later IDs are checked.
      LayoutNormalRankLiveShowBinding binding_includeLayout = LayoutNormalRankLiveShowBinding.bind(includeLayout);

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.rl_anchor;
      RelativeLayout rlAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor == null) {
        break missingId;
      }

      id = R.id.rv_income_rank;
      RecyclerView rvIncomeRank = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeRank == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_income_rank;
      TextView tvIncomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeRank == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException only after every child was found.
      return new FragmentLiveIncomeRankBaseBinding((LinearLayout) rootView, flCurrentRankInfoParent,
          binding_includeLayout, rectMedalGroup, rlAnchor, rvIncomeRank, squareBorderIconView,
          tvIncomeRank, tvIncomeValue, tvName);
    }
    // id names the first absent child: if tv_income_value were missing, the seven IDs before it
    // pass, id is R.id.tv_income_value, and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

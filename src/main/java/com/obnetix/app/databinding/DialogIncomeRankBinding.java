/*
 * Binds the dialog_income_rank layout, whose root must be a FrameLayout, to typed fields. These
 * include a MagicIndicator, a ViewPager and an IncomeRankRulesView. inflate builds the tree and
 * passes the root to bind. bind casts the root first, then resolves the children by id in a fixed
 * order. It throws a NullPointerException naming the first missing id, so a returned binding has
 * every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.incomerank.IncomeRankRulesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogIncomeRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root to fill it before any lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MagicIndicator incomeIndicator;

  @NonNull
  public final IncomeRankRulesView incomeRankRulesView;

  @NonNull
  public final ViewPager incomeViewPager;

  @NonNull
  public final ImageView rankRulesImage;

  /**
   * Unlike rootLayout, this is found by id among the views below the root, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final FrameLayout parentLayout;

  public DialogIncomeRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull MagicIndicator incomeIndicator, @NonNull IncomeRankRulesView incomeRankRulesView,
      @NonNull ViewPager incomeViewPager, @NonNull ImageView rankRulesImage,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.incomeIndicator = incomeIndicator;
    this.incomeRankRulesView = incomeRankRulesView;
    this.incomeViewPager = incomeViewPager;
    this.rankRulesImage = rankRulesImage;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_income_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The cast comes first and sets no id. If it fails, ClassCastException leaves the method
      // before the block can reach the missing-view throw.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.income_indicator;
      // The found view is cast to MagicIndicator on assignment, so the layout must declare that
      // type for income_indicator.
      MagicIndicator incomeIndicator = ViewBindings.findChildViewById(rootView, R.id.income_indicator);
      if (incomeIndicator == null) {
        break missingId;
      }

      id = R.id.income_rank_rules_view;
      IncomeRankRulesView incomeRankRulesView = ViewBindings.findChildViewById(rootView, R.id.income_rank_rules_view);
      if (incomeRankRulesView == null) {
        break missingId;
      }

      id = R.id.income_view_pager;
      ViewPager incomeViewPager = ViewBindings.findChildViewById(rootView, R.id.income_view_pager);
      if (incomeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_income_rank_rules;
      ImageView rankRulesImage = ViewBindings.findChildViewById(rootView, R.id.iv_income_rank_rules);
      if (rankRulesImage == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // Checked last, so this id is reported only when every earlier child was found.
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.ll_parent);
      if (parentLayout == null) {
        break missingId;
      }

      return new DialogIncomeRankBinding((FrameLayout) rootView, rootLayout, incomeIndicator,
          incomeRankRulesView, incomeViewPager, rankRulesImage, parentLayout);
    }
    // id always holds an assigned value here, because every break follows an id assignment. The
    // result is the full resource name, for example one ending in id/ll_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

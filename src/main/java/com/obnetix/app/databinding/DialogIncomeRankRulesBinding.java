/*
 * Binds the views of the income rank rules dialog, whose root is a LinearLayout, to typed final
 * fields. Either inflate overload builds the view tree and passes its root to bind. bind searches
 * for each required child by id, wraps the four included rules sections in their own binding
 * classes, and calls the constructor only after every search succeeds. A missing child ends
 * construction with a NullPointerException that names its resource id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogIncomeRankRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a binding, not the raw view: bind passes the found ll_live_group_area child to that
   * class's bind. The three section fields below are built the same way from their own ids.
   */
  @NonNull
  public final DialogLiveGroupAreaIncomeRankRulesBinding llLiveGroupArea;

  @NonNull
  public final DialogLiveGroupHourlyIncomeRankRulesBinding llLiveGroupHourly;

  @NonNull
  public final DialogLiveShowAreaIncomeRankRulesBinding llLiveShowArea;

  @NonNull
  public final DialogLiveShowHourlyIncomeRankRulesBinding llLiveShowHourly;

  @NonNull
  public final TextView tvTitle;

  public DialogIncomeRankRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull DialogLiveGroupAreaIncomeRankRulesBinding llLiveGroupArea,
      @NonNull DialogLiveGroupHourlyIncomeRankRulesBinding llLiveGroupHourly,
      @NonNull DialogLiveShowAreaIncomeRankRulesBinding llLiveShowArea,
      @NonNull DialogLiveShowHourlyIncomeRankRulesBinding llLiveShowHourly,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLiveGroupArea = llLiveGroupArea;
    this.llLiveGroupHourly = llLiveGroupHourly;
    this.llLiveShowArea = llLiveShowArea;
    this.llLiveShowHourly = llLiveShowHourly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller places it.
   */
  @NonNull
  public static DialogIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root. The root is added by hand below, and parent still supplies its layout
    // params. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_income_rank_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeRankRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches, so id holds the failed lookup when the block is left.
    // For example, if iv_back and ll_live_group_area exist but ll_live_group_hourly does not, id
    // is R.id.ll_live_group_hourly and the nested binds for the later sections never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_live_group_area;
      View llLiveGroupArea = ViewBindings.findChildViewById(rootView, id);
      if (llLiveGroupArea == null) {
        break missingId;
      }
      DialogLiveGroupAreaIncomeRankRulesBinding binding_llLiveGroupArea = DialogLiveGroupAreaIncomeRankRulesBinding.bind(llLiveGroupArea);

      id = R.id.ll_live_group_hourly;
      View llLiveGroupHourly = ViewBindings.findChildViewById(rootView, id);
      if (llLiveGroupHourly == null) {
        break missingId;
      }
      DialogLiveGroupHourlyIncomeRankRulesBinding binding_llLiveGroupHourly = DialogLiveGroupHourlyIncomeRankRulesBinding.bind(llLiveGroupHourly);

      id = R.id.ll_live_show_area;
      View llLiveShowArea = ViewBindings.findChildViewById(rootView, id);
      if (llLiveShowArea == null) {
        break missingId;
      }
      DialogLiveShowAreaIncomeRankRulesBinding binding_llLiveShowArea = DialogLiveShowAreaIncomeRankRulesBinding.bind(llLiveShowArea);

      id = R.id.ll_live_show_hourly;
      View llLiveShowHourly = ViewBindings.findChildViewById(rootView, id);
      if (llLiveShowHourly == null) {
        break missingId;
      }
      DialogLiveShowHourlyIncomeRankRulesBinding binding_llLiveShowHourly = DialogLiveShowHourlyIncomeRankRulesBinding.bind(llLiveShowHourly);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six searches succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new DialogIncomeRankRulesBinding((LinearLayout) rootView, ivBack,
          binding_llLiveGroupArea, binding_llLiveGroupHourly, binding_llLiveShowArea,
          binding_llLiveShowHourly, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

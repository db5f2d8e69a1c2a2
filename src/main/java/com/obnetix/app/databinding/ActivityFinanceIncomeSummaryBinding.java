/*
 * Inflates the activity_finance_income_summary layout, or wraps an already inflated one, and
 * exposes its root FrameLayout plus two buttons, a LinearLayout and two TextViews as final fields.
 * Every inflate path ends in bind, which checks the five ids in a fixed order. It either returns a
 * complete binding or throws, so no field is ever left unset.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityFinanceIncomeSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnExchangeDiamond;

  @NonNull
  public final Button btnGetRedRmb;

  @NonNull
  public final LinearLayout llExtractHelp;

  @NonNull
  public final TextView tvExtractableIncome;

  @NonNull
  public final TextView tvMoney;

  /**
   * Assigns the views unchecked; bind is the path that guarantees each one is present.
   */
  public ActivityFinanceIncomeSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnExchangeDiamond, @NonNull Button btnGetRedRmb,
      @NonNull LinearLayout llExtractHelp, @NonNull TextView tvExtractableIncome,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnExchangeDiamond = btnExchangeDiamond;
    this.btnGetRedRmb = btnGetRedRmb;
    this.llExtractHelp = llExtractHelp;
    this.tvExtractableIncome = tvExtractableIncome;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while attachToRoot stays false. The
    // manual addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_finance_income_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceIncomeSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so with three of the five views missing, the error names
    // only the earliest of them in this sequence.
    missingId: {
      id = R.id.btn_exchange_diamond;
      Button btnExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeDiamond == null) {
        break missingId;
      }

      id = R.id.btn_get_red_rmb;
      Button btnGetRedRmb = ViewBindings.findChildViewById(rootView, id);
      if (btnGetRedRmb == null) {
        break missingId;
      }

      id = R.id.ll_extract_help;
      LinearLayout llExtractHelp = ViewBindings.findChildViewById(rootView, id);
      if (llExtractHelp == null) {
        break missingId;
      }

      id = R.id.tv_extractable_income;
      TextView tvExtractableIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractableIncome == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // FrameLayout; otherwise a ClassCastException escapes instead of the missing-view error.
      return new ActivityFinanceIncomeSummaryBinding((FrameLayout) rootView, btnExchangeDiamond,
          btnGetRedRmb, llExtractHelp, tvExtractableIncome, tvMoney);
    }
    // getResourceName gives the full resource name, so with only tv_money absent the message ends
    // with the full name of tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_live_show_hourly_income_rank_rules layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads end in bind. bind looks up no children: it casts the root
 * and stores it twice, as rootView and as layout, so both fields refer to one view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class DialogLiveShowHourlyIncomeRankRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  public DialogLiveShowHourlyIncomeRankRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowHourlyIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowHourlyIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so the inflater can still take
    // layout params from parent. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_live_show_hourly_income_rank_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowHourlyIncomeRankRulesBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here. A root
    // of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layout = (LinearLayout) rootView;

    return new DialogLiveShowHourlyIncomeRankRulesBinding((LinearLayout) rootView, layout);
  }
}

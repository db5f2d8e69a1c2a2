/*
 * Binds the dialog_live_show_area_income_rank_rules layout, whose only bound view is its
 * LinearLayout root. bind does no id lookups, so it cannot fail with a missing-id error; it fails
 * only on a null root or on a root that is not a LinearLayout.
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

public final class DialogLiveShowAreaIncomeRankRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public DialogLiveShowAreaIncomeRankRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowAreaIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowAreaIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_show_area_income_rank_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowAreaIncomeRankRulesBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, so it and rootView refer to the same object.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new DialogLiveShowAreaIncomeRankRulesBinding((LinearLayout) rootView, contentLayout);
  }
}

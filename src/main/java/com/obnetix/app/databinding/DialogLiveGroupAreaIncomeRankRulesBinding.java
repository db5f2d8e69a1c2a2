/*
 * Wraps the dialog_live_group_area_income_rank_rules layout, whose root LinearLayout is the only
 * view this binding exposes. inflate builds the layout and passes its root to bind, which checks
 * it for null, casts it and stores it twice, as rootView and as contentLayout. No children are
 * looked up, so bind has no missing-id failure.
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

public final class DialogLiveGroupAreaIncomeRankRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public DialogLiveGroupAreaIncomeRankRulesBinding(@NonNull LinearLayout rootView,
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
  public static DialogLiveGroupAreaIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupAreaIncomeRankRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_live_group_area_income_rank_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupAreaIncomeRankRulesBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, in spite of the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new DialogLiveGroupAreaIncomeRankRulesBinding((LinearLayout) rootView, contentLayout);
  }
}

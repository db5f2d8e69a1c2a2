/*
 * Binds the income contribution profile layout's two ProfileData views, one found under the
 * consumption id and one under the income id. inflate adds the views into the required parent, and
 * bind then looks up both under that parent. The parent is therefore the root, and bind throws for
 * the first of the two it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProfileData;

public final class LayoutIncomeContributionProfileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the constructor parameter consumption, which bind finds under R.id.consumption.
   */
  @NonNull
  public final ProfileData consumptionProfile;

  /**
   * Filled from the constructor parameter income, found under R.id.income.
   */
  @NonNull
  public final ProfileData incomeProfile;

  public LayoutIncomeContributionProfileBinding(@NonNull View rootView,
      @NonNull ProfileData consumption, @NonNull ProfileData income) {
    this.rootView = rootView;
    this.consumptionProfile = consumption;
    this.incomeProfile = income;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeContributionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test stops a null parent
    // before inflate or bind runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is unused.
    inflater.inflate(R.layout.layout_income_contribution_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIncomeContributionProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.consumption;
      // The result is cast to ProfileData on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-view message.
      ProfileData consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      // Checked second, so when both ids are absent only consumption is reported.
      id = R.id.income;
      ProfileData income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      return new LayoutIncomeContributionProfileBinding(rootView, consumption, income);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

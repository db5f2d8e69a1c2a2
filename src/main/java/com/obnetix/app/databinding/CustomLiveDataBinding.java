/*
 * Binds the live data layout, which holds six TextViews in three pairs: audience count, duration
 * and income, each with its own title view. inflate parses the layout and may attach it to a
 * parent, then passes the inflated root to bind. bind finds each child by ID in a fixed order and
 * builds the binding only when all six are present. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomLiveDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAudiencesCount;

  @NonNull
  public final TextView tvAudiencesCountTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  public CustomLiveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAudiencesCount, @NonNull TextView tvAudiencesCountTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeTitle) {
    this.rootView = rootView;
    this.tvAudiencesCount = tvAudiencesCount;
    this.tvAudiencesCountTitle = tvAudiencesCountTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The view is
    // added to parent by hand, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. For example, if both tv_duration
    // and tv_income are absent, id still holds tv_duration when the block exits, so only that ID
    // is reported.
    missingId: {
      id = R.id.tv_audiences_count;
      TextView tvAudiencesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCount == null) {
        break missingId;
      }

      id = R.id.tv_audiences_count_title;
      TextView tvAudiencesCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top view fails here
      // with ClassCastException rather than with the missing-view exception.
      return new CustomLiveDataBinding((ConstraintLayout) rootView, tvAudiencesCount,
          tvAudiencesCountTitle, tvDuration, tvDurationTitle, tvIncome, tvIncomeTitle);
    }
    // The numeric ID is resolved to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

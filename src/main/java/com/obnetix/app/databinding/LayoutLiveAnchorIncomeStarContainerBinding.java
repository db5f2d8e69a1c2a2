/*
 * Wraps a layout whose root is a ViewFlipper holding an income text view and a star text view.
 * Both inflate overloads end in bind, which checks that both text views exist. bind exposes the
 * root twice, as rootView and as viewFlipper.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * Income / star box of the live anchor.
 */
public final class LayoutLiveAnchorIncomeStarContainerBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ViewFlipper viewFlipper;

  public LayoutLiveAnchorIncomeStarContainerBinding(@NonNull ViewFlipper rootView,
      @NonNull TextView tvIncome, @NonNull TextView tvStar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
    this.tvStar = tvStar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAnchorIncomeStarContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAnchorIncomeStarContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here serves only for layout params. Attaching happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_live_anchor_income_star_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAnchorIncomeStarContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Only two lookups happen, and tv_income is checked before tv_star. If both are missing, the
    // exception names tv_income.
    missingId: {
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // viewFlipper is the root cast, not a found child, so any call on it acts on the same object
      // as rootView. A root that is not a ViewFlipper throws ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new LayoutLiveAnchorIncomeStarContainerBinding((ViewFlipper) rootView, tvIncome, tvStar,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

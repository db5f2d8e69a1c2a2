/*
 * Inflates the activity_finance_exchange layout, or wraps an already inflated one, and exposes its
 * root LinearLayout, a FinanceItem and the exchange RecyclerView as final fields. Both inflate
 * overloads end in bind, where all view lookups happen, so a binding is built with all three views
 * or not at all.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.FinanceItem;

public final class ActivityFinanceExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FinanceItem financeItem;

  @NonNull
  public final RecyclerView rvExchange;

  /**
   * Stores the views as given, with no checks; bind is the path that has already found each one.
   */
  public ActivityFinanceExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull FinanceItem financeItem, @NonNull RecyclerView rvExchange) {
    this.rootView = rootView;
    this.financeItem = financeItem;
    this.rvExchange = rvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachToRoot stays false and attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.finance_item;
      FinanceItem financeItem = ViewBindings.findChildViewById(rootView, id);
      if (financeItem == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFinanceExchangeBinding((LinearLayout) rootView, financeItem, rvExchange);
    }
    // With finance_item present but rv_exchange absent, id still holds R.id.rv_exchange here and
    // the message names that resource; if both are missing, only finance_item is reported because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

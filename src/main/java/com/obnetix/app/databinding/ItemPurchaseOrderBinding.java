/*
 * Binds four TextViews of item_purchase_order to fields for a FrameLayout root. Each inflate
 * overload creates the view tree from the layout and passes its root to bind, which resolves the
 * views by id in the order tv_cost, tv_created_at, tv_pay_fail, tv_purchase_count.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemPurchaseOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvPayFail;

  @NonNull
  public final TextView tvPurchaseCount;

  /**
   * Stores the given views without any checks; bind is the path that verifies each one is present
   * before calling this.
   */
  public ItemPurchaseOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvPayFail,
      @NonNull TextView tvPurchaseCount) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvCreatedAt = tvCreatedAt;
    this.tvPayFail = tvPayFail;
    this.tvPurchaseCount = tvPurchaseCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_order, parent, false);
    // A true flag with a null parent fails here with NullPointerException, after the views have
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cost;
      // Each of the four lookups must succeed, as none is optional, so a layout lacking any one of
      // these ids cannot be bound.
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail;
      TextView tvPayFail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFail == null) {
        break missingId;
      }

      id = R.id.tv_purchase_count;
      TextView tvPurchaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      return new ItemPurchaseOrderBinding((FrameLayout) rootView, tvCost, tvCreatedAt, tvPayFail,
          tvPurchaseCount);
    }
    // For example, if only tv_pay_fail is missing, tv_cost and tv_created_at were found, id equals
    // R.id.tv_pay_fail, and tv_purchase_count is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

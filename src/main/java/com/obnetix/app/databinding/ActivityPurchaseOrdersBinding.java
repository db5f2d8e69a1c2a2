/*
 * Binds the purchase orders list screen: a LinearLayout root holding an empty-state UserEmptyView
 * and its FrameLayout, a back ImageView, the order RecyclerView and a delete TextView. inflate
 * builds the layout tree and hands it to bind. bind looks up the five children by id in field
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.UserEmptyView;

public final class ActivityPurchaseOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPurchaseOrder;

  @NonNull
  public final TextView tvDeletePurchaseOrder;

  public ActivityPurchaseOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull FrameLayout flEmpty, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvPurchaseOrder, @NonNull TextView tvDeletePurchaseOrder) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flEmpty = flEmpty;
    this.ivBack = ivBack;
    this.rvPurchaseOrder = rvPurchaseOrder;
    this.tvDeletePurchaseOrder = tvDeletePurchaseOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the new root, which bind needs. When
    // attachToParent is true the root is added afterwards, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_purchase_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. If both iv_back and rv_purchase_order were absent,
    // only iv_back would be reported.
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_purchase_order;
      RecyclerView rvPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.tv_delete_purchase_order;
      TextView tvDeletePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePurchaseOrder == null) {
        break missingId;
      }

      return new ActivityPurchaseOrdersBinding((LinearLayout) rootView, emptyView, flEmpty, ivBack,
          rvPurchaseOrder, tvDeletePurchaseOrder);
    }
    // Reached only through a break out of the block above, never after its return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the purchase order details screen: a LinearLayout root, five
 * PurchaseOrderDetailsItem rows and a cost TextView. Callers either inflate the layout, which
 * passes the new tree on to bind, or call bind on a tree they already have. bind looks up all six
 * views by id and builds the binding only when every one is found. Otherwise it throws before any
 * instance exists, so a binding returned by bind never holds a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.finance.custom.PurchaseOrderDetailsItem;

public final class ActivityPurchaseOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PurchaseOrderDetailsItem purchaseChannel;

  @NonNull
  public final PurchaseOrderDetailsItem purchaseCountDescribe;

  @NonNull
  public final PurchaseOrderDetailsItem purchaseCreatedAt;

  @NonNull
  public final PurchaseOrderDetailsItem purchaseOrderNumber;

  @NonNull
  public final PurchaseOrderDetailsItem purchaseStatus;

  @NonNull
  public final TextView tvCost;

  /**
   * Stores the views as given and does not check them; only the bind path guarantees that none are
   * null.
   */
  public ActivityPurchaseOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PurchaseOrderDetailsItem purchaseChannel,
      @NonNull PurchaseOrderDetailsItem purchaseCountDescribe,
      @NonNull PurchaseOrderDetailsItem purchaseCreatedAt,
      @NonNull PurchaseOrderDetailsItem purchaseOrderNumber,
      @NonNull PurchaseOrderDetailsItem purchaseStatus, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.purchaseChannel = purchaseChannel;
    this.purchaseCountDescribe = purchaseCountDescribe;
    this.purchaseCreatedAt = purchaseCreatedAt;
    this.purchaseOrderNumber = purchaseOrderNumber;
    this.purchaseStatus = purchaseStatus;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attach is false so that inflate
    // returns the new root rather than the parent. Attaching is then done by hand. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.purchase_channel;
      PurchaseOrderDetailsItem purchaseChannel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseChannel == null) {
        break missingId;
      }

      id = R.id.purchase_count_describe;
      PurchaseOrderDetailsItem purchaseCountDescribe = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountDescribe == null) {
        break missingId;
      }

      id = R.id.purchase_created_at;
      PurchaseOrderDetailsItem purchaseCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCreatedAt == null) {
        break missingId;
      }

      id = R.id.purchase_order_number;
      PurchaseOrderDetailsItem purchaseOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderNumber == null) {
        break missingId;
      }

      id = R.id.purchase_status;
      PurchaseOrderDetailsItem purchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatus == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityPurchaseOrderDetailsBinding((LinearLayout) rootView, purchaseChannel,
          purchaseCountDescribe, purchaseCreatedAt, purchaseOrderNumber, purchaseStatus, tvCost);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

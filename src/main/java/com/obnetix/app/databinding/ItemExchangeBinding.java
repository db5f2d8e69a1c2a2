/*
 * Binds the item_exchange layout to typed fields: a bottom divider view, an inner FrameLayout and
 * three TextViews for diamond number, exchange and remark. The two inflate overloads build the
 * view tree from the layout and pass it to bind. bind finds each child by ID in a fixed order and
 * either constructs the binding or throws, naming the first missing ID. Here parent is a separate
 * child looked up by fl_parent, not the root.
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

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView diamondNum;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView remark;

  public ItemExchangeBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout flParent, @NonNull TextView tvDiamondNum, @NonNull TextView tvExchange,
      @NonNull TextView tvRemark) {
    this.root = rootView;
    this.bottomDivider = bottomDivider;
    this.parent = flParent;
    this.diamondNum = tvDiamondNum;
    this.exchange = tvExchange;
    this.remark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Five lookups run in this order, and the first null leaves the block, so later views are not
    // searched.
    missingId: {
      View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider == null) {
        id = R.id.bottom_divider;
        break missingId;
      }

      FrameLayout flParent = ViewBindings.findChildViewById(rootView, R.id.fl_parent);
      if (flParent == null) {
        id = R.id.fl_parent;
        break missingId;
      }

      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, R.id.tv_diamond_num);
      if (tvDiamondNum == null) {
        id = R.id.tv_diamond_num;
        break missingId;
      }

      TextView tvExchange = ViewBindings.findChildViewById(rootView, R.id.tv_exchange);
      if (tvExchange == null) {
        id = R.id.tv_exchange;
        break missingId;
      }

      TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tv_remark);
      if (tvRemark == null) {
        id = R.id.tv_remark;
        break missingId;
      }

      return new ItemExchangeBinding((FrameLayout) rootView, bottomDivider, flParent, tvDiamondNum,
          tvExchange, tvRemark);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates an ImageView and a TextView straight into a caller-supplied parent, which then serves
 * as the binding's root. inflate merges the views into parent before binding it. bind throws
 * naming the first of the two ids it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLuckyMoneyGiftCountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivTotalGift;

  @NonNull
  public final TextView tvTotalGift;

  public LayoutLuckyMoneyGiftCountBinding(@NonNull View rootView, @NonNull ImageView ivTotalGift,
      @NonNull TextView tvTotalGift) {
    this.rootView = rootView;
    this.ivTotalGift = ivTotalGift;
    this.tvTotalGift = tvTotalGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyMoneyGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached into parent, so bind searches parent for them.
    inflater.inflate(R.layout.layout_lucky_money_gift_count, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLuckyMoneyGiftCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_total_gift;
      ImageView ivTotalGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalGift == null) {
        break missingId;
      }

      id = R.id.tv_total_gift;
      TextView tvTotalGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGift == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the returned binding has both fields set and keeps
      // parent, uncast, as its root.
      return new LayoutLuckyMoneyGiftCountBinding(rootView, ivTotalGift, tvTotalGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

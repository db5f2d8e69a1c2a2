/*
 * Binds the item_lucky_money_gift_item layout, a LinearLayout root holding an ImageView and two
 * TextViews, to typed fields. The inflate overloads inflate the layout and call bind. bind finds
 * the three children by id in order and uses the root itself as llParent. It returns the binding,
 * or throws naming the first child id that is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLuckyMoneyGiftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public ItemLuckyMoneyGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull LinearLayout llParent, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivGift = ivGift;
    this.llParent = llParent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyMoneyGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyMoneyGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens through addView when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_lucky_money_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyMoneyGiftItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_gift, tv_hint, tv_title, each setting id before searching. A
    // null breaks out with that id kept. For example, if iv_gift is found and tv_hint is not, the
    // error names tv_hint and tv_title is never searched.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // llParent is the root, so it needs no lookup and cannot fail. id stays at iv_gift until the
      // next assignment, and the root and llParent fields end up as the same view.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLuckyMoneyGiftItemBinding((LinearLayout) rootView, ivGift, llParent, tvHint,
          tvTitle);
    }
    // Only reached through a break, so id is always the id that was not found; getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

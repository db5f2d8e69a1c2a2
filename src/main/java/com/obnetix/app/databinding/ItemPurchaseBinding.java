/*
 * Binds item_purchase, a FrameLayout root holding a content FrameLayout, a promotions LinearLayout
 * and three TextViews. flParent is not looked up: it is the root itself, so rootView and flParent
 * refer to the same object. The inflate overloads create the root and hand it to bind, which
 * checks the children in declaration order.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentParent;

  /**
   * Same object as rootView, taken from the cast of the root in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llPromotionsContainer;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  public ItemPurchaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentParent,
      @NonNull FrameLayout flParent, @NonNull LinearLayout llPromotionsContainer,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.flParent = flParent;
    this.llPromotionsContainer = llPromotionsContainer;
    this.tvDiamondNum = tvDiamondNum;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_parent;
      // The first lookup; if content_parent is absent, none of the later ids is checked and the
      // message names content_parent.
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so it is never the cause of the missing-view
      // exception; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_promotions_container;
      LinearLayout llPromotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemPurchaseBinding((FrameLayout) rootView, contentParent, flParent,
          llPromotionsContainer, tvDiamondNum, tvPrice, tvTag);
    }
    // getResourceName gives the package-qualified type/entry form of the id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_gift_grabbed_detail layout, whose root is a FrameLayout, and to
 * five views beneath it. Both inflate methods end in bind, which resolves the children in order
 * and throws a NullPointerException naming the first missing id if any is absent. The resulting
 * binding holds the live views for the caller to fill in.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemGiftGrabbedDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  public ItemGiftGrabbedDetailBinding(@NonNull FrameLayout root, @NonNull View divider,
      @NonNull ImageView ivGift, @NonNull ImageView ivUser, @NonNull TextView tvAmount,
      @NonNull TextView tvName) {
    this.root = root;
    this.divider = divider;
    this.ivGift = ivGift;
    this.ivUser = ivUser;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; attaching is a
    // separate step taken only on request.
    View root = inflater.inflate(R.layout.item_gift_grabbed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGrabbedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // Declared as a plain View, so any view class carrying this id is accepted without a cast
      // failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      // Assigning the generic result to ImageView casts it, so a view with this id of another
      // class throws ClassCastException.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root comes after every lookup, so a missing child is reported before a
      // wrong root type.
      return new ItemGiftGrabbedDetailBinding((FrameLayout) rootView, divider, ivGift, ivUser,
          tvAmount, tvName);
    }
    // Lookup order decides the message: with both iv_user and tv_name absent, iv_user is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

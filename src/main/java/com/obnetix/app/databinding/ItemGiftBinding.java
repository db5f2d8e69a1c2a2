/*
 * Gives typed access to the views of the item_gift layout, so callers use fields instead of
 * repeated id lookups. Both inflate methods create the view and pass it to bind, and bind also
 * accepts a view inflated elsewhere. bind checks eight child ids in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id. The
 * fields hold the live views, so changes made through them show on screen.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the same object as root, because bind casts the root view itself rather than looking it
   * up by id.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final View giftSelectedStroke;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLian;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public ItemGiftBinding(@NonNull FrameLayout root, @NonNull FrameLayout flParent,
      @NonNull View giftSelectedStroke, @NonNull ImageView ivDiamond, @NonNull ImageView ivGift,
      @NonNull ImageView ivLian, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull TextView tvGiftCount, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.root = root;
    this.flParent = flParent;
    this.giftSelectedStroke = giftSelectedStroke;
    this.ivDiamond = ivDiamond;
    this.ivGift = ivGift;
    this.ivLian = ivLian;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.tvGiftCount = tvGiftCount;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add is then done by hand below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.gift_selected_stroke;
      View giftSelectedStroke = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedStroke == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      // The lookup searches only beneath rootView, and its generic result is cast to ImageView at
      // this assignment, so a view with this id but another class throws ClassCastException
      // instead of the named exception.
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_lian;
      ImageView ivLian = ViewBindings.findChildViewById(rootView, id);
      if (ivLian == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGiftBinding((FrameLayout) rootView, flParent, giftSelectedStroke, ivDiamond,
          ivGift, ivLian, ivTag1, ivTag2, tvGiftCount, tvHint, tvTitle);
    }
    // Only the first failed id is reported, in lookup order: if both iv_gift and tv_title are
    // absent, the message names iv_gift. getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_grabbed_gift_count layout: a LinearLayout root with an ImageView
 * and a TextView beneath it. The inflate methods create the view and pass it to bind, which finds
 * both children and throws a NullPointerException naming the missing id if either is absent.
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

public final class ItemGrabbedGiftCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvCount;

  public ItemGrabbedGiftCountBinding(@NonNull LinearLayout root, @NonNull ImageView ivGift,
      @NonNull TextView tvCount) {
    this.root = root;
    this.ivGift = ivGift;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGrabbedGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabbedGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the view is
    // added to the parent by hand below only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_grabbed_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabbedGiftCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // Searches only beneath rootView; the assignment casts to ImageView, so a view with this id
      // but another class throws ClassCastException.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new ItemGrabbedGiftCountBinding((LinearLayout) rootView, ivGift, tvCount);
    }
    // If both children are missing, iv_gift is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a FrameLayout-rooted item that holds an image view and a text view, and binds both by
 * id. Both inflate overloads route through bind, which looks up the two children in a fixed order
 * and stores them with the root. If a child is missing, bind fails with the resource name of the
 * first one it cannot find.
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

public final class ItemStrategyGiftCountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftCount;

  public ItemStrategyGiftCountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftCount) {
    this.root = rootView;
    this.giftIcon = ivGift;
    this.giftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStrategyGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attachment happens
    // separately, so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_strategy_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyGiftCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // findChildViewById searches only below the root, so an id placed on the root itself would
      // not match.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemStrategyGiftCountBinding((FrameLayout) rootView, ivGift, tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_live_gift_stats layout: a RelativeLayout root with a bottom divider, a gift
 * image, a detail row and a count text. inflate creates the tree and passes its root to bind. bind
 * searches for the four children by ID in that order and throws, naming the first one absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveGiftStatsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout giftDetail;

  @NonNull
  public final TextView giftCount;

  public ItemLiveGiftStatsBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivGift, @NonNull LinearLayout llGiftDetail, @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.gift = ivGift;
    this.giftDetail = llGiftDetail;
    this.giftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and then added by hand, so the returned binding's root is the
    // item and never the parent. attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_gift_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftStatsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this labeled block leaves it on the
    // failing lookup.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_detail;
      LinearLayout llGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLiveGiftStatsBinding((RelativeLayout) rootView, bottomDivider, ivGift,
          llGiftDetail, tvGiftCount);
    }
    // For instance, with the divider and gift found but ll_gift_detail absent, the message carries
    // the resource name of ll_gift_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

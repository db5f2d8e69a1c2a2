/*
 * Holds typed references to the views of the include_lucky_money_grabbed_detail layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind; bind resolves fourteen
 * required children by id, takes the root itself as the grabbed-detail layout, and throws naming
 * the first child it cannot find. A binding returned by bind therefore has every field set, and
 * the fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.luckymoney.LuckyMoneyGiftCountView;

public final class IncludeLuckyMoneyGrabbedDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LuckyMoneyGiftCountView giftCountView1;

  @NonNull
  public final LuckyMoneyGiftCountView giftCountView2;

  @NonNull
  public final LuckyMoneyGiftCountView giftCountView3;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final ImageView detailsGiftImage;

  @NonNull
  public final LinearLayout giftGrabbedTitleLayout;

  @NonNull
  public final LinearLayout grabbedCountLayout;

  /**
   * Same object as root; bind casts the root view rather than looking it up, because child lookups
   * never match the root.
   */
  @NonNull
  public final LinearLayout grabbedDetailLayout;

  @NonNull
  public final LinearLayout grabbedGiftCountLayout;

  @NonNull
  public final RecyclerView grabbedList;

  @NonNull
  public final TextView giftGrabbedTitleText;

  @NonNull
  public final TextView grabbedCountText;

  @NonNull
  public final TextView grabbedDetailsGiftText;

  @NonNull
  public final TextView grabbedTitleText;

  public IncludeLuckyMoneyGrabbedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LuckyMoneyGiftCountView giftCount1, @NonNull LuckyMoneyGiftCountView giftCount2,
      @NonNull LuckyMoneyGiftCountView giftCount3, @NonNull ImageView ivGrabbedCurrency,
      @NonNull ImageView ivGrabbedDetailsGift, @NonNull LinearLayout llGiftGrabbedTitle,
      @NonNull LinearLayout llGrabbedCount, @NonNull LinearLayout llGrabbedDetail,
      @NonNull LinearLayout llGrabbedGiftCount, @NonNull RecyclerView rvGrabbed,
      @NonNull TextView tvGiftGrabbedTitle, @NonNull TextView tvGrabbedCount,
      @NonNull TextView tvGrabbedDetailsGift, @NonNull TextView tvGrabbedTitle) {
    this.root = rootView;
    this.giftCountView1 = giftCount1;
    this.giftCountView2 = giftCount2;
    this.giftCountView3 = giftCount3;
    this.currencyImage = ivGrabbedCurrency;
    this.detailsGiftImage = ivGrabbedDetailsGift;
    this.giftGrabbedTitleLayout = llGiftGrabbedTitle;
    this.grabbedCountLayout = llGrabbedCount;
    this.grabbedDetailLayout = llGrabbedDetail;
    this.grabbedGiftCountLayout = llGrabbedGiftCount;
    this.grabbedList = rvGrabbed;
    this.giftGrabbedTitleText = tvGiftGrabbedTitle;
    this.grabbedCountText = tvGrabbedCount;
    this.grabbedDetailsGiftText = tvGrabbedDetailsGift;
    this.grabbedTitleText = tvGrabbedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLuckyMoneyGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLuckyMoneyGrabbedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added below only on request, so parent supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_lucky_money_grabbed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLuckyMoneyGrabbedDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The three gift-count views are looked up separately by numbered ids and kept in the same
      // order as giftCountView1 to giftCountView3.
      id = R.id.gift_count_1;
      LuckyMoneyGiftCountView giftCount1 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount1 == null) {
        break missingId;
      }

      id = R.id.gift_count_2;
      LuckyMoneyGiftCountView giftCount2 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount2 == null) {
        break missingId;
      }

      id = R.id.gift_count_3;
      LuckyMoneyGiftCountView giftCount3 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount3 == null) {
        break missingId;
      }

      id = R.id.iv_grabbed_currency;
      ImageView ivGrabbedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabbedCurrency == null) {
        break missingId;
      }

      id = R.id.iv_grabbed_details_gift;
      ImageView ivGrabbedDetailsGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabbedDetailsGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_grabbed_title;
      LinearLayout llGiftGrabbedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGrabbedTitle == null) {
        break missingId;
      }

      id = R.id.ll_grabbed_count;
      LinearLayout llGrabbedCount = ViewBindings.findChildViewById(rootView, id);
      if (llGrabbedCount == null) {
        break missingId;
      }

      // This cast sits between lookups in id order, so when the root is not a LinearLayout the
      // ClassCastException appears only if the seven lookups before it all succeeded; a
      // non-ViewGroup root already fails at gift_count_1.
      LinearLayout llGrabbedDetail = (LinearLayout) rootView;

      id = R.id.ll_grabbed_gift_count;
      LinearLayout llGrabbedGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (llGrabbedGiftCount == null) {
        break missingId;
      }

      id = R.id.rv_grabbed;
      RecyclerView rvGrabbed = ViewBindings.findChildViewById(rootView, id);
      if (rvGrabbed == null) {
        break missingId;
      }

      id = R.id.tv_gift_grabbed_title;
      TextView tvGiftGrabbedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGrabbedTitle == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_count;
      TextView tvGrabbedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedCount == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_details_gift;
      TextView tvGrabbedDetailsGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedDetailsGift == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_title;
      TextView tvGrabbedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed as both root and llGrabbedDetail, so both fields
      // refer to one view.
      return new IncludeLuckyMoneyGrabbedDetailBinding((LinearLayout) rootView, giftCount1,
          giftCount2, giftCount3, ivGrabbedCurrency, ivGrabbedDetailsGift, llGiftGrabbedTitle,
          llGrabbedCount, llGrabbedDetail, llGrabbedGiftCount, rvGrabbed, tvGiftGrabbedTitle,
          tvGrabbedCount, tvGrabbedDetailsGift, tvGrabbedTitle);
    }
    // Reached only after a break, with id naming the first absent child: if rv_grabbed is missing,
    // the message names rv_grabbed and no text views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the include_lucky_money_grab_result layout. Unlike a
 * self-contained binding, inflate attaches the layout's views to a caller-supplied parent and then
 * binds from that parent, so the parent itself becomes the binding's root. bind checks seventeen
 * required children in a fixed order and throws naming the first one it cannot find. The fields
 * are final and set once in the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeLuckyMoneyGrabResultBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view bind received, which after inflate is the
   * caller's parent; a root that is not a ViewGroup makes every lookup return null.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView rewardType;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LinearLayout giftGrabResult;

  @NonNull
  public final LinearLayout grabInfo;

  @NonNull
  public final LinearLayout grabResult;

  @NonNull
  public final LinearLayout showGrabbedDetail;

  @NonNull
  public final LinearLayout userIncomeAccount;

  @NonNull
  public final TextView grabCount;

  @NonNull
  public final TextView grabIncome;

  @NonNull
  public final TextView grabResultFollow;

  @NonNull
  public final TextView grabResultTag;

  @NonNull
  public final TextView grabbedGift;

  @NonNull
  public final TextView knowClose;

  @NonNull
  public final TextView newbieGrabResultRemark;

  @NonNull
  public final TextView sendToUser;

  /**
   * Parameters follow the layout ids and are stored under shorter field names, for example
   * ivGrabResultBg becomes background and tvKnowClose becomes knowClose.
   */
  public IncludeLuckyMoneyGrabResultBinding(@NonNull View rootView,
      @NonNull ImageView ivGrabResultAvatar, @NonNull ImageView ivGrabResultBg,
      @NonNull ImageView ivGrabRewardType, @NonNull ImageView ivGrabbedGift,
      @NonNull LinearLayout llGiftGrabResult, @NonNull LinearLayout llGrabInfo,
      @NonNull LinearLayout llGrabResult, @NonNull LinearLayout llShowGrabbedDetail,
      @NonNull LinearLayout llUserIncomeAccount, @NonNull TextView tvGrabCount,
      @NonNull TextView tvGrabIncome, @NonNull TextView tvGrabResultFollow,
      @NonNull TextView tvGrabResultTag, @NonNull TextView tvGrabbedGift,
      @NonNull TextView tvKnowClose, @NonNull TextView tvNewbieGrabResultRemark,
      @NonNull TextView tvSendToUser) {
    this.rootView = rootView;
    this.avatar = ivGrabResultAvatar;
    this.background = ivGrabResultBg;
    this.rewardType = ivGrabRewardType;
    this.giftImage = ivGrabbedGift;
    this.giftGrabResult = llGiftGrabResult;
    this.grabInfo = llGrabInfo;
    this.grabResult = llGrabResult;
    this.showGrabbedDetail = llShowGrabbedDetail;
    this.userIncomeAccount = llUserIncomeAccount;
    this.grabCount = tvGrabCount;
    this.grabIncome = tvGrabIncome;
    this.grabResultFollow = tvGrabResultFollow;
    this.grabResultTag = tvGrabResultTag;
    this.grabbedGift = tvGrabbedGift;
    this.knowClose = tvKnowClose;
    this.newbieGrabResultRemark = tvNewbieGrabResultRemark;
    this.sendToUser = tvSendToUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent because the inflated views must be added to an existing
   * group before bind can find them.
   */
  @NonNull
  public static IncludeLuckyMoneyGrabResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because bind searches from parent.
    inflater.inflate(R.layout.include_lucky_money_grab_result, parent);
    // Lookups scan parent's children in child order, so if parent already holds an earlier child
    // with one of these ids, that view is the one bound.
    return bind(parent);
  }

  @NonNull
  public static IncludeLuckyMoneyGrabResultBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // First required lookup; a root with no matching children fails here, so the error names
      // iv_grab_result_avatar.
      id = R.id.iv_grab_result_avatar;
      ImageView ivGrabResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabResultAvatar == null) {
        break missingId;
      }

      id = R.id.iv_grab_result_bg;
      ImageView ivGrabResultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabResultBg == null) {
        break missingId;
      }

      id = R.id.iv_grab_reward_type;
      ImageView ivGrabRewardType = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabRewardType == null) {
        break missingId;
      }

      id = R.id.iv_grabbed_gift;
      ImageView ivGrabbedGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabbedGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_grab_result;
      LinearLayout llGiftGrabResult = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGrabResult == null) {
        break missingId;
      }

      id = R.id.ll_grab_info;
      LinearLayout llGrabInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGrabInfo == null) {
        break missingId;
      }

      id = R.id.ll_grab_result;
      LinearLayout llGrabResult = ViewBindings.findChildViewById(rootView, id);
      if (llGrabResult == null) {
        break missingId;
      }

      id = R.id.ll_show_grabbed_detail;
      LinearLayout llShowGrabbedDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShowGrabbedDetail == null) {
        break missingId;
      }

      id = R.id.ll_user_income_account;
      LinearLayout llUserIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserIncomeAccount == null) {
        break missingId;
      }

      id = R.id.tv_grab_count;
      TextView tvGrabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCount == null) {
        break missingId;
      }

      id = R.id.tv_grab_income;
      TextView tvGrabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabIncome == null) {
        break missingId;
      }

      id = R.id.tv_grab_result_follow;
      TextView tvGrabResultFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabResultFollow == null) {
        break missingId;
      }

      id = R.id.tv_grab_result_tag;
      TextView tvGrabResultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabResultTag == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_gift;
      TextView tvGrabbedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedGift == null) {
        break missingId;
      }

      id = R.id.tv_know_close;
      TextView tvKnowClose = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowClose == null) {
        break missingId;
      }

      id = R.id.tv_newbie_grab_result_remark;
      TextView tvNewbieGrabResultRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGrabResultRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_to_user;
      TextView tvSendToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToUser == null) {
        break missingId;
      }

      return new IncludeLuckyMoneyGrabResultBinding(rootView, ivGrabResultAvatar, ivGrabResultBg,
          ivGrabRewardType, ivGrabbedGift, llGiftGrabResult, llGrabInfo, llGrabResult,
          llShowGrabbedDetail, llUserIncomeAccount, tvGrabCount, tvGrabIncome, tvGrabResultFollow,
          tvGrabResultTag, tvGrabbedGift, tvKnowClose, tvNewbieGrabResultRemark, tvSendToUser);
    }
    // id still holds the first failed lookup, so with the first three image views present and
    // iv_grabbed_gift absent the message names iv_grabbed_gift; getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

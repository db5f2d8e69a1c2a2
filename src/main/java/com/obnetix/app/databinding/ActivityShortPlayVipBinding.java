/*
 * Binds the short-play vip layout. inflate builds the tree from R.layout.activity_short_play_vip
 * and passes its root to bind. bind resolves twenty-one child views by id, counting the included
 * block, and keeps them with the FrameLayout root in final fields. The included layout is stored
 * not as a raw view but as its own binding object, built by IncludePayButtonBinding.bind, so
 * callers reach its children through include. Here rootView is the only field holding the root
 * object, since no child field reuses it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityShortPlayVipBinding implements ViewBinding {
  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to reach the root
   * stored at construction.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCardBg;

  @NonNull
  public final FrameLayout flTitleBar;

  /**
   * Nested binding for the included pay-button layout, bound from the view that carries
   * R.id.include.
   */
  @NonNull
  public final IncludePayButtonBinding include;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * Typed FrameLayout, while llVip3 is a LinearLayout. Each field type must match the view class
   * used for that id in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llVip1;

  @NonNull
  public final FrameLayout llVip2;

  @NonNull
  public final LinearLayout llVip3;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseAgreement;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVip4;

  @NonNull
  public final TextView tvVip5;

  @NonNull
  public final TextView tvVip6;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Plain View fields, so any view class under these ids binds.
   */
  @NonNull
  public final View viewVip1;

  @NonNull
  public final View viewVip2;

  /**
   * Stores the given views without checks. bind is the path that ensures each one is non-null and
   * of the declared type.
   */
  public ActivityShortPlayVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCardBg,
      @NonNull FrameLayout flTitleBar, @NonNull IncludePayButtonBinding include,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLeftBack, @NonNull ImageView ivTitleBg,
      @NonNull FrameLayout llVip1, @NonNull FrameLayout llVip2, @NonNull LinearLayout llVip3,
      @NonNull RecyclerView rvStrategy, @NonNull TextView tvName,
      @NonNull TextView tvPurchaseAgreement, @NonNull TextView tvVip1, @NonNull TextView tvVip2,
      @NonNull TextView tvVip3, @NonNull TextView tvVip4, @NonNull TextView tvVip5,
      @NonNull TextView tvVip6, @NonNull TextView tvVipStatus, @NonNull View viewVip1,
      @NonNull View viewVip2) {
    this.rootView = rootView;
    this.flCardBg = flCardBg;
    this.flTitleBar = flTitleBar;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivLeftBack = ivLeftBack;
    this.ivTitleBg = ivTitleBg;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.llVip3 = llVip3;
    this.rvStrategy = rvStrategy;
    this.tvName = tvName;
    this.tvPurchaseAgreement = tvPurchaseAgreement;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVip4 = tvVip4;
    this.tvVip5 = tvVip5;
    this.tvVip6 = tvVip6;
    this.tvVipStatus = tvVipStatus;
    this.viewVip1 = viewVip1;
    this.viewVip2 = viewVip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. Attaching here would
    // return the parent, and bind would search the wrong tree. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_short_play_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPlayVipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Children are checked in the order the fields are declared, and a null from any lookup jumps
    // past the return to the error path with id still naming that child. For example, a layout
    // lacking both iv_avatar and tv_name reports only iv_avatar.
    missingId: {
      id = R.id.fl_card_bg;
      FrameLayout flCardBg = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View first, so the null check can report R.id.include by name before
      // the included layout's own binding runs.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included subtree's children are resolved by IncludePayButtonBinding.bind against this
      // view, not against rootView.
      IncludePayButtonBinding binding_include = IncludePayButtonBinding.bind(include);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_vip_1;
      FrameLayout llVip1 = ViewBindings.findChildViewById(rootView, id);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.ll_vip_2;
      FrameLayout llVip2 = ViewBindings.findChildViewById(rootView, id);
      if (llVip2 == null) {
        break missingId;
      }

      id = R.id.ll_vip_3;
      LinearLayout llVip3 = ViewBindings.findChildViewById(rootView, id);
      if (llVip3 == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_agreement;
      TextView tvPurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_3;
      TextView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_4;
      TextView tvVip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_5;
      TextView tvVip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip5 == null) {
        break missingId;
      }

      id = R.id.tv_vip_6;
      TextView tvVip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip6 == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.view_vip_1;
      View viewVip1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVip1 == null) {
        break missingId;
      }

      id = R.id.view_vip_2;
      View viewVip2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVip2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast requires the layout root
      // to be a FrameLayout.
      return new ActivityShortPlayVipBinding((FrameLayout) rootView, flCardBg, flTitleBar,
          binding_include, ivAvatar, ivLeftBack, ivTitleBg, llVip1, llVip2, llVip3, rvStrategy,
          tvName, tvPurchaseAgreement, tvVip1, tvVip2, tvVip3, tvVip4, tvVip5, tvVip6, tvVipStatus,
          viewVip1, viewVip2);
    }
    // Error path: id holds the first child that came back null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

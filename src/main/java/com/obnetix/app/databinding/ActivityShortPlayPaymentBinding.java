/*
 * Binds the short-play payment layout, whose root is a FrameLayout. inflate builds the tree from
 * R.layout.activity_short_play_payment and passes its root to bind, which resolves ten child views
 * by id and stores them with the root in final fields. Two fields, rootView and flParent, hold the
 * same root object. Every path through inflate or bind checks the views first, so a layout missing
 * a required id, or holding a view of another class under one, fails at binding time rather than
 * later when the view is used.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckBoxView;

public final class ActivityShortPlayPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CheckBoxView checkboxAlipay;

  @NonNull
  public final CheckBoxView checkboxWechat;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as plain View, so any view class under this id binds.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ActivityShortPlayPaymentBinding(@NonNull FrameLayout rootView, @NonNull Button btnPayNow,
      @NonNull CheckBoxView checkboxAlipay, @NonNull CheckBoxView checkboxWechat,
      @NonNull FrameLayout flAlipay, @NonNull FrameLayout flParent, @NonNull FrameLayout flWechat,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull View mask,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.checkboxAlipay = checkboxAlipay;
    this.checkboxWechat = checkboxWechat;
    this.flAlipay = flAlipay;
    this.flParent = flParent;
    this.flWechat = flWechat;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.mask = mask;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs. A given parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_short_play_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPlayPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Each findChildViewById result is cast to the declared local type, so a view of another class
    // under the id throws ClassCastException here before the null check. A null result breaks out
    // to the error path with id still set to that child.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.checkbox_alipay;
      CheckBoxView checkboxAlipay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlipay == null) {
        break missingId;
      }

      id = R.id.checkbox_wechat;
      CheckBoxView checkboxWechat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWechat == null) {
        break missingId;
      }

      id = R.id.fl_alipay;
      FrameLayout flAlipay = ViewBindings.findChildViewById(rootView, id);
      if (flAlipay == null) {
        break missingId;
      }

      // No lookup here: the root itself fills flParent, so the cast requires the root to be a
      // FrameLayout, and this id is never reported missing.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_wechat;
      FrameLayout flWechat = ViewBindings.findChildViewById(rootView, id);
      if (flWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShortPlayPaymentBinding((FrameLayout) rootView, btnPayNow, checkboxAlipay,
          checkboxWechat, flAlipay, flParent, flWechat, ivClose, llRoot, mask, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // whose only gap is tv_title ends with the message naming com.obnetix.app:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

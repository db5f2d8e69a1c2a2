/*
 * Binds the views of the lucky-money grab layout. The inflate methods build the tree from
 * R.layout.layout_lucky_money_grab and pass its root to bind. bind looks up each required child by
 * id and stores them all in one holder with final fields. The root must be a DefenseFrameLayout
 * and is stored twice, as rootView and as flGrab. A missing child stops binding with a
 * NullPointerException naming that child's id.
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
import com.obnetix.app.ui.custom.defense.DefenseFrameLayout;

public final class LayoutLuckyMoneyGrabBinding implements ViewBinding {
  @NonNull
  public final DefenseFrameLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind casts the root itself
   * instead of looking up a child.
   */
  @NonNull
  public final DefenseFrameLayout flGrab;

  @NonNull
  public final ImageView ivGrab;

  @NonNull
  public final LinearLayout llKtvLuckyMoney;

  @NonNull
  public final LinearLayout llTimeCount;

  @NonNull
  public final TextView tvGrab;

  @NonNull
  public final TextView tvTimeConut;

  public LayoutLuckyMoneyGrabBinding(@NonNull DefenseFrameLayout rootView,
      @NonNull DefenseFrameLayout flGrab, @NonNull ImageView ivGrab,
      @NonNull LinearLayout llKtvLuckyMoney, @NonNull LinearLayout llTimeCount,
      @NonNull TextView tvGrab, @NonNull TextView tvTimeConut) {
    this.rootView = rootView;
    this.flGrab = flGrab;
    this.ivGrab = ivGrab;
    this.llKtvLuckyMoney = llKtvLuckyMoney;
    this.llTimeCount = llTimeCount;
    this.tvGrab = tvGrab;
    this.tvTimeConut = tvTimeConut;
  }

  @Override
  @NonNull
  public DefenseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyMoneyGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyMoneyGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply LayoutParams, while the add is done explicitly below.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_lucky_money_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyMoneyGrabBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // A root that is not a DefenseFrameLayout throws ClassCastException here, before any child
      // lookup.
      DefenseFrameLayout flGrab = (DefenseFrameLayout) rootView;

      id = R.id.iv_grab;
      ImageView ivGrab = ViewBindings.findChildViewById(rootView, id);
      if (ivGrab == null) {
        break missingId;
      }

      id = R.id.ll_ktv_lucky_money;
      LinearLayout llKtvLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llKtvLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_time_count;
      LinearLayout llTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      TextView tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
        break missingId;
      }

      id = R.id.tv_time_conut;
      TextView tvTimeConut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConut == null) {
        break missingId;
      }

      return new LayoutLuckyMoneyGrabBinding((DefenseFrameLayout) rootView, flGrab, ivGrab,
          llKtvLuckyMoney, llTimeCount, tvGrab, tvTimeConut);
    }
    // Example: if every view up to ll_time_count is found but tv_grab is not, id still holds
    // R.id.tv_grab, and the message ends with a resource name ending in id/tv_grab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

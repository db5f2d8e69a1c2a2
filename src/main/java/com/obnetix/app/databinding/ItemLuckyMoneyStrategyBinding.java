/*
 * Wraps the item_lucky_money_strategy layout so its five child views are held as typed final
 * fields. Both inflate overloads inflate the layout and pass the result to bind. bind resolves
 * each child by id in a fixed order and only then constructs the binding; the constructor itself
 * checks nothing. A layout whose root isn't a FrameLayout, or that lacks any of the five ids,
 * fails in bind rather than later when a field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLuckyMoneyStrategyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivSelectedStroke;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamondCount;

  public ItemLuckyMoneyStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMask, @NonNull ImageView ivSelectedStroke,
      @NonNull LinearLayout llContent, @NonNull TextView tvCount,
      @NonNull TextView tvDiamondCount) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.ivSelectedStroke = ivSelectedStroke;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's own root rather than the
    // parent, and the parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_lucky_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyMoneyStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are looked up in the order fl_mask, iv_selected_stroke, ll_content, tv_count,
    // tv_diamond_count, so only the first missing one is named; a layout lacking both tv_count and
    // tv_diamond_count reports tv_count.
    missingId: {
      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, R.id.fl_mask);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_selected_stroke;
      ImageView ivSelectedStroke = ViewBindings.findChildViewById(rootView, R.id.iv_selected_stroke);
      if (ivSelectedStroke == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, R.id.tv_diamond_count);
      if (tvDiamondCount == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that isn't a FrameLayout raises
      // ClassCastException instead of the missing-view error.
      return new ItemLuckyMoneyStrategyBinding((FrameLayout) rootView, flMask, ivSelectedStroke,
          llContent, tvCount, tvDiamondCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a task-stage indicator row whose root is a LinearLayout holding an icon on a background
 * frame, a check-point image, an arrow and two text views. inflate creates a fresh root view, adds
 * it to the parent only when asked, and passes that new root to bind. The one-argument inflate
 * does the same with no parent. bind looks up the six children in id order and casts the root to
 * LinearLayout.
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

public final class LayoutTaskStageIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final FrameLayout iconBgView;

  @NonNull
  public final ImageView checkPointView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView indicatorTextView;

  @NonNull
  public final TextView textView;

  public LayoutTaskStageIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl_icon_bg, @NonNull ImageView iv_arrow,
      @NonNull ImageView iv_check_point, @NonNull ImageView iv_icon,
      @NonNull TextView tv_indicator, @NonNull TextView tv_text) {
    this.rootView = rootView;
    this.iconBgView = fl_icon_bg;
    this.arrowView = iv_arrow;
    this.checkPointView = iv_check_point;
    this.iconView = iv_icon;
    this.indicatorTextView = tv_indicator;
    this.textView = tv_text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskStageIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_task_stage_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskStageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskStageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_icon_bg;
      FrameLayout fl_icon_bg = ViewBindings.findChildViewById(rootView, id);
      if (fl_icon_bg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView iv_arrow = ViewBindings.findChildViewById(rootView, id);
      if (iv_arrow == null) {
        break missingId;
      }

      id = R.id.iv_check_point;
      ImageView iv_check_point = ViewBindings.findChildViewById(rootView, id);
      if (iv_check_point == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iv_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_icon == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tv_indicator = ViewBindings.findChildViewById(rootView, id);
      if (tv_indicator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tv_text = ViewBindings.findChildViewById(rootView, id);
      if (tv_text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. If bind is given any other view type
      // that has all six ids, it throws ClassCastException here.
      return new LayoutTaskStageIndicatorBinding((LinearLayout) rootView, fl_icon_bg, iv_arrow,
          iv_check_point, iv_icon, tv_indicator, tv_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

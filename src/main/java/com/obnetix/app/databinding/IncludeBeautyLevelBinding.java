/*
 * Binds the four-level beauty selector layout, in which each level 0 to 3 has a background view, a
 * FrameLayout and a TextView. inflate adds the layout's views directly into a required parent and
 * binds that parent as the root. bind requires all twelve children and reports the first missing
 * one by resource name. Index n in each group of fields belongs to the same level n.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * The root is typed as a plain View because it is whatever parent the views were inflated into,
 * not an element of the layout.
 */
public final class IncludeBeautyLevelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View beautyBg0;

  @NonNull
  public final View beautyBg1;

  @NonNull
  public final View beautyBg2;

  @NonNull
  public final View beautyBg3;

  @NonNull
  public final FrameLayout flBeauty0;

  @NonNull
  public final FrameLayout flBeauty1;

  @NonNull
  public final FrameLayout flBeauty2;

  @NonNull
  public final FrameLayout flBeauty3;

  @NonNull
  public final TextView tvBeauty0;

  @NonNull
  public final TextView tvBeauty1;

  @NonNull
  public final TextView tvBeauty2;

  @NonNull
  public final TextView tvBeauty3;

  public IncludeBeautyLevelBinding(@NonNull View rootView, @NonNull View beautyBg0,
      @NonNull View beautyBg1, @NonNull View beautyBg2, @NonNull View beautyBg3,
      @NonNull FrameLayout flBeauty0, @NonNull FrameLayout flBeauty1,
      @NonNull FrameLayout flBeauty2, @NonNull FrameLayout flBeauty3, @NonNull TextView tvBeauty0,
      @NonNull TextView tvBeauty1, @NonNull TextView tvBeauty2, @NonNull TextView tvBeauty3) {
    this.rootView = rootView;
    this.beautyBg0 = beautyBg0;
    this.beautyBg1 = beautyBg1;
    this.beautyBg2 = beautyBg2;
    this.beautyBg3 = beautyBg3;
    this.flBeauty0 = flBeauty0;
    this.flBeauty1 = flBeauty1;
    this.flBeauty2 = flBeauty2;
    this.flBeauty3 = flBeauty3;
    this.tvBeauty0 = tvBeauty0;
    this.tvBeauty1 = tvBeauty1;
    this.tvBeauty2 = tvBeauty2;
    this.tvBeauty3 = tvBeauty3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBeautyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null explicitly because inflating into a parent is mandatory here and there is no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_beauty_level, parent);
    // The inflated views become children of parent, so the lookups in bind search parent.
    return bind(parent);
  }

  @NonNull
  public static IncludeBeautyLevelBinding bind(@NonNull View rootView) {
    int id;
    // The order is all backgrounds, then all frames, then all texts; when several views are
    // missing, the error names the first one in this order.
    missingId: {
      id = R.id.beauty_bg_0;
      View beautyBg0 = ViewBindings.findChildViewById(rootView, id);
      if (beautyBg0 == null) {
        break missingId;
      }

      id = R.id.beauty_bg_1;
      View beautyBg1 = ViewBindings.findChildViewById(rootView, id);
      if (beautyBg1 == null) {
        break missingId;
      }

      id = R.id.beauty_bg_2;
      View beautyBg2 = ViewBindings.findChildViewById(rootView, id);
      if (beautyBg2 == null) {
        break missingId;
      }

      id = R.id.beauty_bg_3;
      View beautyBg3 = ViewBindings.findChildViewById(rootView, id);
      if (beautyBg3 == null) {
        break missingId;
      }

      id = R.id.fl_beauty_0;
      FrameLayout flBeauty0 = ViewBindings.findChildViewById(rootView, id);
      if (flBeauty0 == null) {
        break missingId;
      }

      id = R.id.fl_beauty_1;
      FrameLayout flBeauty1 = ViewBindings.findChildViewById(rootView, id);
      if (flBeauty1 == null) {
        break missingId;
      }

      id = R.id.fl_beauty_2;
      FrameLayout flBeauty2 = ViewBindings.findChildViewById(rootView, id);
      if (flBeauty2 == null) {
        break missingId;
      }

      id = R.id.fl_beauty_3;
      FrameLayout flBeauty3 = ViewBindings.findChildViewById(rootView, id);
      if (flBeauty3 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_0;
      TextView tvBeauty0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty0 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_1;
      TextView tvBeauty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty1 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_2;
      TextView tvBeauty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty2 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_3;
      TextView tvBeauty3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty3 == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike layouts with a typed root, since it may be any container
      // the caller supplied.
      return new IncludeBeautyLevelBinding(rootView, beautyBg0, beautyBg1, beautyBg2, beautyBg3,
          flBeauty0, flBeauty1, flBeauty2, flBeauty3, tvBeauty0, tvBeauty1, tvBeauty2, tvBeauty3);
    }
    // The id left by the last lookup before the break is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the red top hint layout, made of a root FrameLayout, an arrow image and a hint text. The
 * children are found by ids iv_arrow and tv_hint but stored as arrowIcon and hintText. Inflation
 * always detaches first, attaches afterwards only if asked, and then hands the view to bind for
 * the id lookups.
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

public final class CustomHintRedTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView hintText;

  /**
   * The parameters keep the id-based names ivArrow and tvHint, while the fields that store them
   * are named arrowIcon and hintText.
   */
  public CustomHintRedTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.arrowIcon = ivArrow;
    this.hintText = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintRedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintRedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_hint_red_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintRedTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Children are checked in order, iv_arrow first and then tv_hint. The first null lookup
      // breaks out with id naming that view.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a root of the wrong
      // type surfaces here and not earlier.
      return new CustomHintRedTopBinding((FrameLayout) rootView, ivArrow, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_upgrade_feature layout, a LinearLayout row with a point image and a feature text.
 * The inflate overloads produce the view tree and pass it to bind. bind requires both children by
 * id and returns a binding holding them, or throws with the name of the first one missing.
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

public final class ItemUpgradeFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView pointImageView;

  @NonNull
  public final TextView featureTextView;

  public ItemUpgradeFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint,
      @NonNull TextView tvFeatureItem) {
    this.rootView = rootView;
    this.pointImageView = ivPoint;
    this.featureTextView = tvFeatureItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upgrade_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeFeatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run iv_point, then tv_feature_item; if both are absent, only iv_point is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_feature_item;
      TextView tvFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureItem == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type fails
      // here with a ClassCastException.
      return new ItemUpgradeFeatureBinding((LinearLayout) rootView, ivPoint, tvFeatureItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

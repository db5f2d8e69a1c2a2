/*
 * Binds the custom_live_menu_item layout, a FrameLayout root whose icon image, icon container,
 * red_point marker and item text become final fields. inflate builds the tree and passes it to
 * bind. bind resolves each id under the root and either fills every field or throws a
 * NullPointerException naming the first missing id.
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

public final class CustomLiveMenuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * Typed only as View, so a view of any class carrying the red_point id is accepted.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView itemText;

  public CustomLiveMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMenuIcon, @NonNull View redPoint, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.iconView = ivIcon;
    this.iconLayout = llMenuIcon;
    this.redPoint = redPoint;
    this.itemText = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_live_menu_item, parent, false);
    // The view was inflated with attachToRoot false, so it is added here only on request. This
    // keeps the returned root as the inflated item rather than the parent. A true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in the order iv_icon, ll_menu_icon, red_point,
    // tv_item is reported. This is because each break leaves id at the view just looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_menu_icon;
      LinearLayout llMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMenuIcon == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a FrameLayout fails here with
      // a ClassCastException, and only after all four lookups succeed.
      return new CustomLiveMenuItemBinding((FrameLayout) rootView, ivIcon, llMenuIcon, redPoint,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

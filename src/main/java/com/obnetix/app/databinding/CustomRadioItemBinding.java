/*
 * Holds typed references to the custom_radio_item layout: a root FrameLayout with top and bottom
 * divider views, a check image and an item-name text. Both inflate overloads build the tree
 * unattached and then call bind. bind finds each child by id in a fixed order and builds the
 * holder only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class CustomRadioItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView itemName;

  public CustomRadioItemBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivChecked, @NonNull View topDivider, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.checked = ivChecked;
    this.topDivider = topDivider;
    this.itemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the inflated root rather than the parent; it is added only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run bottom_divider, iv_checked, top_divider, tv_item_name, and the first null leaves
    // the block. So if both dividers are missing, only bottom_divider is reported.
    missingId: {
      id = R.id.bottom_divider;
      // The dividers are typed as plain View, so a view of any class with that id is accepted.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new CustomRadioItemBinding((FrameLayout) rootView, bottomDivider, ivChecked, topDivider,
          tvItemName);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

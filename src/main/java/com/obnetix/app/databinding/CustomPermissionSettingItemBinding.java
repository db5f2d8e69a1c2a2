/*
 * Wraps an inflated permission-setting row, a FrameLayout root holding two divider views and two
 * text views, so callers reach those children through final fields instead of repeated id lookups.
 * Callers get an instance from inflate, which builds the layout and hands its root to bind, or
 * from bind directly when the view tree already exists. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. An instance returned
 * by bind therefore has every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomPermissionSettingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final TextView tvItemName;

  public CustomPermissionSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull View topDivider, @NonNull TextView tvGoToSetting,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.tvGoToSetting = tvGoToSetting;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent to build layout
    // params for the root, so its XML width and height take effect. Attaching is then done
    // explicitly with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_permission_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPermissionSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new CustomPermissionSettingItemBinding((FrameLayout) rootView, bottomDivider,
          topDivider, tvGoToSetting, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

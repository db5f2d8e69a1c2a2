/*
 * Binds the profile data layout, whose views (a diamond image, a red point image, a data text and
 * a title text) are added straight into a caller-supplied container instead of under a root of
 * their own. inflate adds the layout's children to parent and then binds parent, so getRoot
 * returns that container. bind can also be called on any view that already holds those four ids.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomProfileDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  public CustomProfileDataBinding(@NonNull View rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView redPoint, @NonNull TextView tvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.redPoint = redPoint;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this explicit check fails early
    // with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its result is not kept. The new views are
    // found again by searching parent.
    inflater.inflate(R.layout.custom_profile_data, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomProfileDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View type works as the root.
      return new CustomProfileDataBinding(rootView, ivDiamond, redPoint, tvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

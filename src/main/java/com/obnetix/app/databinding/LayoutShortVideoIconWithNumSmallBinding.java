/*
 * Binds the smaller variant of the icon-with-number layout, a LikeAnimImageView with a TextView,
 * added directly into a given parent. Inflating places the views in that parent and then binds
 * against it, so the parent is the binding root. bind throws on the first missing child.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LikeAnimImageView;

public final class LayoutShortVideoIconWithNumSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LikeAnimImageView ivIcon;

  @NonNull
  public final TextView tvNum;

  public LayoutShortVideoIconWithNumSmallBinding(@NonNull View rootView,
      @NonNull LikeAnimImageView ivIcon, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoIconWithNumSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout has nowhere to be added and there
    // would be no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the same iv_icon and tv_num IDs as the larger variant, so code holding either binding
    // reaches fields of the same types and names.
    inflater.inflate(R.layout.layout_short_video_icon_with_num_small, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShortVideoIconWithNumSmallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if tv_num is the one not found, the thrown message carries its
    // full resource name, because the assignment to id happens before each search.
    missingId: {
      id = R.id.iv_icon;
      LikeAnimImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutShortVideoIconWithNumSmallBinding(rootView, ivIcon, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout of a LikeAnimImageView and a TextView that is inflated straight into a
 * caller-supplied parent. The parent itself becomes the binding root, and bind finds both children
 * inside it by ID, throwing on the first one it cannot find.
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

public final class LayoutShortVideoIconWithNumBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LikeAnimImageView ivIcon;

  @NonNull
  public final TextView tvNum;

  public LayoutShortVideoIconWithNumBinding(@NonNull View rootView,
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
  public static LayoutShortVideoIconWithNumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it then serves as
    // the root for the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind below is run on
    // parent rather than on a new root.
    inflater.inflate(R.layout.layout_short_video_icon_with_num, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShortVideoIconWithNumBinding bind(@NonNull View rootView) {
    int id;
    // Icon is looked up before the number text; when both are absent the exception names iv_icon,
    // since id still holds that value at the break.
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

      return new LayoutShortVideoIconWithNumBinding(rootView, ivIcon, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

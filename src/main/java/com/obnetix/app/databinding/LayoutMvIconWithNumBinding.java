/*
 * Keeps typed references to an icon view and a number label that are merged straight into a
 * caller's parent rather than under a root of their own. inflate adds the layout's views to the
 * parent and then bind searches that parent, so the caller's container becomes rootView and both
 * children are found beneath it.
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

public final class LayoutMvIconWithNumBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LikeAnimImageView icon;

  @NonNull
  public final TextView num;

  public LayoutMvIconWithNumBinding(@NonNull View rootView, @NonNull LikeAnimImageView ivIcon,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.num = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvIconWithNumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added into it; this check fails fast
    // with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_mv_icon_with_num, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMvIconWithNumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // If a view with this id exists but is not a LikeAnimImageView, the cast throws
      // ClassCastException instead.
      LikeAnimImageView ivIcon = (LikeAnimImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutMvIconWithNumBinding(rootView, ivIcon, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one banner row, made of a background image and a text view, inflated straight into the
 * supplied parent, which becomes the root. bind looks up both views and throws with the name of
 * the first one missing.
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

/**
 * 矩形动态横幅视图的一行
 */
public final class LayoutLiveDynamicRectBannerRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBannerRowBg;

  @NonNull
  public final TextView tvBannerRow;

  public LayoutLiveDynamicRectBannerRowBinding(@NonNull View rootView,
      @NonNull ImageView ivBannerRowBg, @NonNull TextView tvBannerRow) {
    this.rootView = rootView;
    this.ivBannerRowBg = ivBannerRowBg;
    this.tvBannerRow = tvBannerRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDynamicRectBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before the
    // inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent, not a new view, is what gets bound.
    inflater.inflate(R.layout.layout_live_dynamic_rect_banner_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveDynamicRectBannerRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The image is checked before the text, so if both are missing the message names
    // iv_banner_row_bg.
    missingId: {
      id = R.id.iv_banner_row_bg;
      ImageView ivBannerRowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerRowBg == null) {
        break missingId;
      }

      id = R.id.tv_banner_row;
      TextView tvBannerRow = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerRow == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View subclass works as the row's root.
      return new LayoutLiveDynamicRectBannerRowBinding(rootView, ivBannerRowBg, tvBannerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

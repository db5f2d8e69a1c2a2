/*
 * Binds a rectangular banner layout inflated directly into a parent the caller supplies. The
 * layout has a background image, a linear container and three rows of the custom banner-row view
 * type. inflate attaches the content to parent and binds parent as the root, and bind checks the
 * five ids in a fixed order.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.banner.LiveDynamicRectBannerRowView;

/**
 * 矩形动态横幅视图
 */
public final class LayoutLiveDynamicRectBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The three rows are separate fields, not a list, so code that handles rows by index must map
   * indexes 1 to 3 onto these fields itself.
   */
  @NonNull
  public final LiveDynamicRectBannerRowView bannerRow1;

  @NonNull
  public final LiveDynamicRectBannerRowView bannerRow2;

  @NonNull
  public final LiveDynamicRectBannerRowView bannerRow3;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final LinearLayout llBannerRows;

  public LayoutLiveDynamicRectBannerBinding(@NonNull View rootView,
      @NonNull LiveDynamicRectBannerRowView bannerRow1,
      @NonNull LiveDynamicRectBannerRowView bannerRow2,
      @NonNull LiveDynamicRectBannerRowView bannerRow3, @NonNull ImageView ivBannerBg,
      @NonNull LinearLayout llBannerRows) {
    this.rootView = rootView;
    this.bannerRow1 = bannerRow1;
    this.bannerRow2 = bannerRow2;
    this.bannerRow3 = bannerRow3;
    this.ivBannerBg = ivBannerBg;
    this.llBannerRows = llBannerRows;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDynamicRectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the content to parent, and the view it
    // returns is not used.
    inflater.inflate(R.layout.layout_live_dynamic_rect_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveDynamicRectBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.banner_row1;
      // findChildViewById is generic, so the custom row type is checked only on assignment. A
      // different view class under banner_row1 throws ClassCastException here.
      LiveDynamicRectBannerRowView bannerRow1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerRow1 == null) {
        break missingId;
      }

      id = R.id.banner_row2;
      LiveDynamicRectBannerRowView bannerRow2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerRow2 == null) {
        break missingId;
      }

      id = R.id.banner_row3;
      LiveDynamicRectBannerRowView bannerRow3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerRow3 == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.ll_banner_rows;
      LinearLayout llBannerRows = ViewBindings.findChildViewById(rootView, id);
      if (llBannerRows == null) {
        break missingId;
      }

      // rootView is the parent passed to inflate, or whatever view the caller gave to bind, kept
      // without a cast.
      return new LayoutLiveDynamicRectBannerBinding(rootView, bannerRow1, bannerRow2, bannerRow3,
          ivBannerBg, llBannerRows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a narrow banner layout whose root is a RoundFrameLayout. The root holds a content frame,
 * an image, two linear groups, and an image and two text views that the banner code fills. Both
 * inflate overloads build the root, optionally attach it, and pass it to bind, which resolves all
 * seven children in a fixed order. The binding keeps only final references, so it is valid only
 * for the view tree it was bound to.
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
import com.obnetix.app.common.RoundFrameLayout;

/**
 * 狭长条的动态横幅视图
 */
public final class LayoutLiveDynamicNarrowBannerBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * bannerImageText is a LinearLayout group; ivBannerImageText and tvBannerImageText are separate
   * lookups, and nothing here checks that they sit inside this group.
   */
  @NonNull
  public final LinearLayout bannerImageText;

  @NonNull
  public final LinearLayout bannerText;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBannerImageText;

  @NonNull
  public final TextView tvBannerImageText;

  @NonNull
  public final TextView tvBannerText;

  public LayoutLiveDynamicNarrowBannerBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bannerImageText,
      @NonNull LinearLayout bannerText, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBannerImageText, @NonNull TextView tvBannerImageText,
      @NonNull TextView tvBannerText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImageText = bannerImageText;
    this.bannerText = bannerText;
    this.flContent = flContent;
    this.ivBannerImageText = ivBannerImageText;
    this.tvBannerImageText = tvBannerImageText;
    this.tvBannerText = tvBannerText;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDynamicNarrowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDynamicNarrowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params. The root is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_dynamic_narrow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDynamicNarrowBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the missing view.
    // For example, a tree with everything except tv_banner_text fails only at the last step, after
    // six successful lookups.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image_text;
      LinearLayout bannerImageText = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageText == null) {
        break missingId;
      }

      id = R.id.banner_text;
      LinearLayout bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_banner_image_text;
      ImageView ivBannerImageText = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImageText == null) {
        break missingId;
      }

      id = R.id.tv_banner_image_text;
      TextView tvBannerImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerImageText == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RoundFrameLayout throws ClassCastException
      // after all seven children were found.
      return new LayoutLiveDynamicNarrowBannerBinding((RoundFrameLayout) rootView, bannerImage,
          bannerImageText, bannerText, flContent, ivBannerImageText, tvBannerImageText,
          tvBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

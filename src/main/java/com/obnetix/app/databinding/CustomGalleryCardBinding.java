/*
 * Binds the custom_gallery_card layout, whose FrameLayout root is itself the gallery card. It
 * holds a banner, a mask button, a square banner container, a tag image, a description text and a
 * circle image group. The inflate overloads create the tree and call bind, which looks up six
 * required children and reuses the root as the card. Because of that reuse, rootView and
 * cardViewGallery are one object. A missing child makes bind throw, naming the first one absent in
 * lookup order.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import com.obnetix.app.ui.custom.SquareFrameLayout;
import com.youth.banner.Banner;

public final class CustomGalleryCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnBannerMask;

  /**
   * The same instance as rootView, since bind passes the root for both, so any change made through
   * either is seen through the other.
   */
  @NonNull
  public final FrameLayout cardViewGallery;

  @NonNull
  public final SquareFrameLayout flBannerParent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CircleImageGroupView userCircleImageGroup;

  public CustomGalleryCardBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Button btnBannerMask, @NonNull FrameLayout cardViewGallery,
      @NonNull SquareFrameLayout flBannerParent, @NonNull ImageView ivTag,
      @NonNull TextView tvDescription, @NonNull CircleImageGroupView userCircleImageGroup) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBannerMask = btnBannerMask;
    this.cardViewGallery = cardViewGallery;
    this.flBannerParent = flBannerParent;
    this.ivTag = ivTag;
    this.tvDescription = tvDescription;
    this.userCircleImageGroup = userCircleImageGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; the single addView below attaches only on
    // request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.custom_gallery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is banner, btn_banner_mask, fl_banner_parent, iv_tag, tv_description,
    // user_circle_image_group. If iv_tag and tv_description are both absent, id stops at iv_tag
    // and that is the name reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_banner_mask;
      Button btnBannerMask = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerMask == null) {
        break missingId;
      }

      // No lookup is needed because the root is the card. This cast throws ClassCastException when
      // the root is not a FrameLayout, before the remaining four lookups run.
      FrameLayout cardViewGallery = (FrameLayout) rootView;

      id = R.id.fl_banner_parent;
      SquareFrameLayout flBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (flBannerParent == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.user_circle_image_group;
      CircleImageGroupView userCircleImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCircleImageGroup == null) {
        break missingId;
      }

      // cardViewGallery fills two constructor slots, as rootView and as its own field.
      return new CustomGalleryCardBinding(cardViewGallery, banner, btnBannerMask, cardViewGallery,
          flBannerParent, ivTag, tvDescription, userCircleImageGroup);
    }
    // Turns the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

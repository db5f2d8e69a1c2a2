/*
 * Binds the image banner layout's single ImageView. inflate attaches the views to the required
 * parent and then hands that parent to bind as the root, and bind throws if iv_banner cannot be
 * found under it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutImageBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * ivBanner, found under R.id.iv_banner, is stored as bannerImage.
   */
  public LayoutImageBannerBinding(@NonNull View rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.bannerImage = ivBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the parent, not the returned view, becomes rootView.
    inflater.inflate(R.layout.layout_image_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new LayoutImageBannerBinding(rootView, ivBanner);
    }
    // getResourceName turns the id into its full resource name for the message. If the id has no
    // name in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

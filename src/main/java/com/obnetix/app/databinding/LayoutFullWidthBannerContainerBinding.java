/*
 * Binds the full-width banner container layout by inflating its views straight into a required
 * parent and then finding the Banner under that parent. Because bind is given the parent itself,
 * rootView and getRoot return the caller's ViewGroup, not a view created here.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.youth.banner.Banner;

public final class LayoutFullWidthBannerContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Banner fullWidthBanner;

  public LayoutFullWidthBannerContainerBinding(@NonNull View rootView,
      @NonNull Banner fullWidthBanner) {
    this.rootView = rootView;
    this.fullWidthBanner = fullWidthBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullWidthBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // the message "parent", before inflate or bind can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored.
    // That is why bind is then handed parent.
    inflater.inflate(R.layout.layout_full_width_banner_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFullWidthBannerContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If full_width_banner is absent, the block is left with id still set to it, and the
      // exception names that resource.
      id = R.id.full_width_banner;
      Banner fullWidthBanner = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthBanner == null) {
        break missingId;
      }

      return new LayoutFullWidthBannerContainerBinding(rootView, fullWidthBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

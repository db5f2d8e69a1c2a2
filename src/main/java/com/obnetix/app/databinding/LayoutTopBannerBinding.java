/*
 * Binds layout_top_banner, whose root is a LinearLayout holding two FlipViewLayout banners.
 * inflate builds the layout using parent only for layout parameters, adds it to parent if asked,
 * then calls bind. bind looks up both banners in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;

public final class LayoutTopBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlipViewLayout dynamicNarrowBannerLayout;

  @NonNull
  public final FlipViewLayout hourlyAreaBannerLayout;

  /**
   * Same object as rootView; bind gets it by casting the root, not by searching for it.
   */
  @NonNull
  public final LinearLayout llTopBannerParent;

  public LayoutTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FlipViewLayout dynamicNarrowBannerLayout,
      @NonNull FlipViewLayout hourlyAreaBannerLayout, @NonNull LinearLayout llTopBannerParent) {
    this.rootView = rootView;
    this.dynamicNarrowBannerLayout = dynamicNarrowBannerLayout;
    this.hourlyAreaBannerLayout = hourlyAreaBannerLayout;
    this.llTopBannerParent = llTopBannerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the view is added once, and only when
    // attachToParent asks for it; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.dynamic_narrow_banner_layout;
      FlipViewLayout dynamicNarrowBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNarrowBannerLayout == null) {
        break missingId;
      }

      id = R.id.hourly_area_banner_layout;
      FlipViewLayout hourlyAreaBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyAreaBannerLayout == null) {
        break missingId;
      }

      // This step uses the root itself, so it has no missing-view path; the cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      LinearLayout llTopBannerParent = (LinearLayout) rootView;

      return new LayoutTopBannerBinding((LinearLayout) rootView, dynamicNarrowBannerLayout,
          hourlyAreaBannerLayout, llTopBannerParent);
    }
    // Reached only by a break, with id still holding the id of the banner that was not found, so
    // the message names that banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the item_card_banner layout: a HorizontalNestedScrollableHost root with a
 * FullWidthBannerContainer child. The inflate overloads create the tree and pass the root to bind.
 * bind finds the banner container by id, throws a NullPointerException naming it if it is missing,
 * and otherwise casts the root and builds the holder.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.HorizontalNestedScrollableHost;
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer;

public final class ItemCardBannerBinding implements ViewBinding {
  @NonNull
  public final HorizontalNestedScrollableHost rootView;

  /**
   * The layout id for this view is full_width_banner_container, not a name matching this field, so
   * a search by the field name will not find it in the layout.
   */
  @NonNull
  public final FullWidthBannerContainer bannerContainer;

  public ItemCardBannerBinding(@NonNull HorizontalNestedScrollableHost rootView,
      @NonNull FullWidthBannerContainer bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public HorizontalNestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the host root itself. The manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break always leaves id as R.id.full_width_banner_container.
    missingId: {
      id = R.id.full_width_banner_container;
      FullWidthBannerContainer bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a
      // HorizontalNestedScrollableHost.
      return new ItemCardBannerBinding((HorizontalNestedScrollableHost) rootView, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

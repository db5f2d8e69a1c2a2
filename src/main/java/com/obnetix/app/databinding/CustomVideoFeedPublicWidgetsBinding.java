/*
 * Binds the two views of the custom_video_feed_public_widgets layout, which is inflated straight
 * into a caller-supplied parent instead of getting a root of its own. inflate adds the inflated
 * children to parent and then runs bind on parent, so the parent itself becomes the binding's
 * root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomVideoFeedPublicWidgetsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flScrollBarContainer;

  @NonNull
  public final ImageView ivMore;

  public CustomVideoFeedPublicWidgetsBinding(@NonNull View rootView,
      @NonNull FrameLayout flScrollBarContainer, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.flScrollBarContainer = flScrollBarContainer;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoFeedPublicWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_video_feed_public_widgets, parent);
    // Binding the parent rather than an inflated root means lookups search all of parent's
    // children, including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static CustomVideoFeedPublicWidgetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_scroll_bar_container;
      FrameLayout flScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScrollBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      return new CustomVideoFeedPublicWidgetsBinding(rootView, flScrollBarContainer, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

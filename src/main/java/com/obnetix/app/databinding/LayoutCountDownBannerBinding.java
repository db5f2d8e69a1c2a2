/*
 * Binds a count-down banner whose views are inflated directly into a caller's container instead of
 * under a root of their own. inflate adds the layout to parent and then binds parent itself, so
 * getRoot returns that container and both fields are its children found by id.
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

public final class LayoutCountDownBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView timer;

  public LayoutCountDownBannerBinding(@NonNull View rootView, @NonNull ImageView background,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.background = background;
    this.timer = timer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the container becomes the binding's root; the check fails
    // with a short message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so bind below is given the
    // container, not a separate layout root.
    inflater.inflate(R.layout.layout_count_down_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountDownBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new LayoutCountDownBannerBinding(rootView, background, timer);
    }
    // Only the first failing id in lookup order is reported: if both iv_bg and tv_timer are
    // absent, the message names iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

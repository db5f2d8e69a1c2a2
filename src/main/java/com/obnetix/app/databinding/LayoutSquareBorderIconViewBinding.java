/*
 * Binds a layout of a border image, an icon and a medal image in their frame containers, plus a
 * stroke view, to typed fields. inflate adds the layout's children straight into the given parent
 * and then passes that same parent to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class LayoutSquareBorderIconViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout iconParent;

  @NonNull
  public final ImageView medalView;

  @NonNull
  public final FrameLayout medalParent;

  @NonNull
  public final View photoStrokeView;

  /**
   * Parameters follow id order (frames, then images, then the stroke view), not field order, and
   * bind passes them in that same order. Three parameters are ImageView, so swapping two of them
   * would still compile but would wire the wrong views.
   */
  public LayoutSquareBorderIconViewBinding(@NonNull View rootView, @NonNull FrameLayout fl_icon_parent,
      @NonNull FrameLayout fl_medal_parent, @NonNull ImageView iv_border,
      @NonNull ImageView iv_icon, @NonNull ImageView iv_medal,
      @NonNull View photo_stroke) {
    this.rootView = rootView;
    this.borderView = iv_border;
    this.iconView = iv_icon;
    this.iconParent = fl_icon_parent;
    this.medalView = iv_medal;
    this.medalParent = fl_medal_parent;
    this.photoStrokeView = photo_stroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareBorderIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated children to parent, so
    // parent itself becomes the binding's root rather than a new view.
    inflater.inflate(R.layout.layout_square_border_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSquareBorderIconViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view for the message below. Lookups run in the order shown, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.fl_icon_parent;
      FrameLayout fl_icon_parent = ViewBindings.findChildViewById(rootView, id);
      if (fl_icon_parent == null) {
        break missingId;
      }

      id = R.id.fl_medal_parent;
      FrameLayout fl_medal_parent = ViewBindings.findChildViewById(rootView, id);
      if (fl_medal_parent == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView iv_border = ViewBindings.findChildViewById(rootView, id);
      if (iv_border == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iv_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_icon == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView iv_medal = ViewBindings.findChildViewById(rootView, id);
      if (iv_medal == null) {
        break missingId;
      }

      id = R.id.photo_stroke;
      View photo_stroke = ViewBindings.findChildViewById(rootView, id);
      if (photo_stroke == null) {
        break missingId;
      }

      return new LayoutSquareBorderIconViewBinding(rootView, fl_icon_parent, fl_medal_parent,
          iv_border, iv_icon, iv_medal, photo_stroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

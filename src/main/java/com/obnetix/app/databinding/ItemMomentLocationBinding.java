/*
 * Gives typed access to the views of the item_moment_location layout: a divider, a check image and
 * two text views under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind finds the four children by ID, stops at the first one missing and throws with its
 * resource name, and otherwise builds the holder. The root appears twice in the holder, as
 * rootView and as flParent.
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

public final class ItemMomentLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDivider;

  /**
   * Not a child view: bind fills it with the same root object as rootView.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvDetailLocation;

  @NonNull
  public final TextView tvLocation;

  public ItemMomentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDivider, @NonNull LinearLayout flParent,
      @NonNull ImageView ivChecked, @NonNull TextView tvDetailLocation,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.flDivider = flDivider;
    this.flParent = flParent;
    this.ivChecked = ivChecked;
    this.tvDetailLocation = tvDetailLocation;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_divider;
      FrameLayout flDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDivider == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after fl_divider has been found, and before iv_checked is checked.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_detail_location;
      TextView tvDetailLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemMomentLocationBinding((LinearLayout) rootView, flDivider, flParent, ivChecked,
          tvDetailLocation, tvLocation);
    }
    // Reached only by a break, with id set to the last lookup tried. getResourceName turns it into
    // a package:type/entry string, such as one ending in id/tv_location, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

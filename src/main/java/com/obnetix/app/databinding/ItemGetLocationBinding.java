/*
 * Binds the item_get_location layout, a LinearLayout holding a reload image and a text view for
 * the location state, to typed fields. Inflate creates the views and hands the top one to bind.
 * Bind finds the two children by id and builds the holder only if both exist; otherwise it throws,
 * naming the missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemGetLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivReloadLocation;

  @NonNull
  public final TextView tvGetLocationState;

  public ItemGetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReloadLocation, @NonNull TextView tvGetLocationState) {
    this.rootView = rootView;
    this.ivReloadLocation = ivReloadLocation;
    this.tvGetLocationState = tvGetLocationState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own top view, not parent, and bind gets the
    // right root. Parent must be non-null when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If tv_get_location_state is absent, iv_reload_location is still found first, and the block
    // exits with id set to the text view's id.
    missingId: {
      id = R.id.iv_reload_location;
      ImageView ivReloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadLocation == null) {
        break missingId;
      }

      id = R.id.tv_get_location_state;
      TextView tvGetLocationState = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLocationState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top view type fails here
      // with a ClassCastException.
      return new ItemGetLocationBinding((LinearLayout) rootView, ivReloadLocation,
          tvGetLocationState);
    }
    // The id is resolved to its full resource name so the exception shows which of the two
    // children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

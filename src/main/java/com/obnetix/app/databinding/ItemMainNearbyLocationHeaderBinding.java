/*
 * Binds the item_main_nearby_location_header layout, a LinearLayout root with one Button whose id
 * btn_go_to_set is exposed as goToSetButton. inflate creates the layout without attaching it, adds
 * it to the parent on request, and passes it to bind. bind checks that the button exists before
 * building the binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemMainNearbyLocationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button goToSetButton;

  public ItemMainNearbyLocationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button goToSetButton) {
    this.rootView = rootView;
    this.goToSetButton = goToSetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearbyLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearbyLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_nearby_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNearbyLocationHeaderBinding bind(@NonNull View rootView) {
    // The field name and the layout id differ, so an error message names btn_go_to_set, not
    // goToSetButton.
    Button goToSetButton = ViewBindings.findChildViewById(rootView, R.id.btn_go_to_set);
    if (goToSetButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_go_to_set);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the lookup succeeded; a root of another type raises
    // ClassCastException.
    return new ItemMainNearbyLocationHeaderBinding((LinearLayout) rootView, goToSetButton);
  }
}

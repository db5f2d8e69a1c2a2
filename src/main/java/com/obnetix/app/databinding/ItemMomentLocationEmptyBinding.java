/*
 * Gives typed access to the item_moment_location_empty layout, a FrameLayout root holding one
 * required button. inflate builds the view tree and passes its root to bind. bind finds the button
 * by ID, throws naming btn_set_gps when it is absent, and otherwise builds the holder.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemMomentLocationEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnSetGps;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout gpsApplication;

  public ItemMomentLocationEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSetGps, @NonNull FrameLayout gpsApplication) {
    this.rootView = rootView;
    this.btnSetGps = btnSetGps;
    this.gpsApplication = gpsApplication;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentLocationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentLocationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_location_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated FrameLayout itself, not the parent, because the inflate call
    // above never attaches. With attachToParent true, a non-null parent is required for addView.
    return bind(root);
  }

  @NonNull
  public static ItemMomentLocationEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_set_gps;
      Button btnSetGps = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetGps == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view path.
      FrameLayout gpsApplication = (FrameLayout) rootView;

      return new ItemMomentLocationEmptyBinding((FrameLayout) rootView, btnSetGps, gpsApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated location-setting layout in an object holding typed references to its button,
 * two frame containers, title layout and root. Both inflate overloads end in bind, and bind can
 * also be called on a root view inflated some other way. bind resolves every child before calling
 * the constructor, so a returned instance never holds a null reference. The first child it cannot
 * find stops construction with a NullPointerException naming that id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedPublishTitleLayout;

public final class ActivityMomentGetLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnSetLocation;

  @NonNull
  public final FrameLayout flLocationApplication;

  @NonNull
  public final FrameLayout flLocationType;

  /**
   * Holds the same LinearLayout as root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final FeedPublishTitleLayout momentTitleLayout;

  public ActivityMomentGetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetLocation, @NonNull FrameLayout flLocationApplication,
      @NonNull FrameLayout flLocationType, @NonNull LinearLayout llParent,
      @NonNull FeedPublishTitleLayout momentTitleLayout) {
    this.root = rootView;
    this.btnSetLocation = btnSetLocation;
    this.flLocationApplication = flLocationApplication;
    this.flLocationType = flLocationType;
    this.llParent = llParent;
    this.momentTitleLayout = momentTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMomentGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, so bind
    // receives the right view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_moment_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentGetLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.btn_set_location;
      Button btnSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLocation == null) {
        break missingId;
      }

      id = R.id.fl_location_application;
      FrameLayout flLocationApplication = ViewBindings.findChildViewById(rootView, id);
      if (flLocationApplication == null) {
        break missingId;
      }

      id = R.id.fl_location_type;
      FrameLayout flLocationType = ViewBindings.findChildViewById(rootView, id);
      if (flLocationType == null) {
        break missingId;
      }

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.moment_title_layout;
      FeedPublishTitleLayout momentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentTitleLayout == null) {
        break missingId;
      }

      return new ActivityMomentGetLocationBinding((LinearLayout) rootView, btnSetLocation,
          flLocationApplication, flLocationType, llParent, momentTitleLayout);
    }
    // Lookups run in field order, so if fl_location_type and moment_title_layout are both absent,
    // the message names fl_location_type; getResourceName gives the package:type/name form of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

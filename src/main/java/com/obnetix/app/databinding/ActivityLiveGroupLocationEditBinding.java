/*
 * Gives typed, final references to the views of the activity_live_group_location_edit layout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by ID and builds the instance. It also accepts a view inflated elsewhere.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityLiveGroupLocationEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRetry;

  public ActivityLiveGroupLocationEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView tvExplanation, @NonNull TextView tvLocation,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvExplanation = tvExplanation;
    this.tvLocation = tvLocation;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done by hand, so the returned root is the
    // inflated view. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupLocationEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if tv_location is absent, the first two lookups succeed and the message names
    // tv_location.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise this throws ClassCastException.
      return new ActivityLiveGroupLocationEditBinding((LinearLayout) rootView, btnSubmit,
          tvExplanation, tvLocation, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

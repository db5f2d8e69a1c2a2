/*
 * Exposes two child views of dialog_check_in_mysterious and its root, which doubles as flParent.
 * inflate always delegates to bind. bind checks the children in a fixed sequence, and a missing
 * child stops it with an exception that names that child's id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogCheckInMysteriousBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMysterious;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivMysteriousRewards;

  @NonNull
  public final TextView tvCheckInMysterious;

  public DialogCheckInMysteriousBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMysterious, @NonNull FrameLayout flParent,
      @NonNull ImageView ivMysteriousRewards, @NonNull TextView tvCheckInMysterious) {
    this.rootView = rootView;
    this.flMysterious = flMysterious;
    this.flParent = flParent;
    this.ivMysteriousRewards = ivMysteriousRewards;
    this.tvCheckInMysterious = tvCheckInMysterious;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInMysteriousBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, equivalent to calling the three-argument form with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInMysteriousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_in_mysterious, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInMysteriousBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.fl_mysterious;
      FrameLayout flMysterious = ViewBindings.findChildViewById(rootView, id);
      if (flMysterious == null) {
        break missingId;
      }

      // flParent is the root itself rather than a descendant, and this cast throws if the root is
      // not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_mysterious_rewards;
      ImageView ivMysteriousRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivMysteriousRewards == null) {
        break missingId;
      }

      id = R.id.tv_check_in_mysterious;
      TextView tvCheckInMysterious = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMysterious == null) {
        break missingId;
      }

      return new DialogCheckInMysteriousBinding((FrameLayout) rootView, flMysterious, flParent,
          ivMysteriousRewards, tvCheckInMysterious);
    }
    // Only a break lands here, and id still names the failed lookup, which becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

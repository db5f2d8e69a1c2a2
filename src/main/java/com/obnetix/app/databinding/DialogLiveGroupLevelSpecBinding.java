/*
 * Binds the FrameLayout root of the dialog_live_group_level_spec layout and its two required
 * children, the ImageView ivClose and the View mask. The inflate methods inflate without
 * attaching, add the root to a parent on request, and pass it to bind. bind builds the binding
 * only if both ids resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveGroupLevelSpecBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  public DialogLiveGroupLevelSpecBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull View mask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupLevelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupLevelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_live_group_level_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupLevelSpecBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // iv_close is checked before mask, so if both are absent, only iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new DialogLiveGroupLevelSpecBinding((FrameLayout) rootView, ivClose, mask);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_share layout in a view binding that exposes the FrameLayout root, an icon
 * ImageView and a channel TextView as fields. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id and either constructs the binding or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout applyGrabbedDetails;

  @NonNull
  public final ImageView fragment;

  /**
   * Holds the same view as applyGrabbedDetails, because bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout grabAnimator;

  /**
   * Holds the tv_channel TextView.
   */
  @NonNull
  public final TextView squareService;

  public ItemShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout parentLayout, @NonNull TextView tvChannel) {
    this.applyGrabbedDetails = rootView;
    this.fragment = ivIcon;
    this.grabAnimator = parentLayout;
    this.squareService = tvChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return applyGrabbedDetails;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the call returns the layout's own
    // root rather than the parent and bind receives the view it expects. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The parent layout is rootView itself; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new ItemShareBinding((FrameLayout) rootView, ivIcon, parentLayout, tvChannel);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

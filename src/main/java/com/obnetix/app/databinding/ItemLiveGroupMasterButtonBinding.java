/*
 * Binds the group-master button item layout, a FrameLayout root holding a square image and a text
 * label. inflate builds the tree and delegates to bind, which looks up both children by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemLiveGroupMasterButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final SquareImageView ivButton;

  @NonNull
  public final TextView tvButton;

  public ItemLiveGroupMasterButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull SquareImageView ivButton, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivButton = ivButton;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupMasterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupMasterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the add happens below, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_live_group_master_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupMasterButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before either child is
      // searched for.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_button;
      SquareImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      return new ItemLiveGroupMasterButtonBinding((FrameLayout) rootView, flParent, ivButton,
          tvButton);
    }
    // Reached only by a break, so id names the child whose lookup returned null, iv_button or
    // tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

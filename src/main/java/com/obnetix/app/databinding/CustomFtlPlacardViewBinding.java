/*
 * Holds typed references to the views of the custom_ftl_placard_view layout, so callers don't need
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind can
 * also wrap a tree inflated elsewhere: it finds six required views beneath the root and builds the
 * binding from them. The root must be a FrameLayout, and if any required view is absent, binding
 * stops with an exception that names it.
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
import com.obnetix.app.ui.custom.SquareImageView;

public final class CustomFtlPlacardViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivPlacard;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUserName;

  public CustomFtlPlacardViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flUser,
      @NonNull SquareImageView ivAvatar, @NonNull ImageView ivPlacard, @NonNull TextView tvOrder,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flUser = flUser;
    this.ivAvatar = ivAvatar;
    this.ivPlacard = ivPlacard;
    this.tvOrder = tvOrder;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlPlacardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlPlacardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the view, so
    // the root is added at most once, below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.custom_ftl_placard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlPlacardViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if both
    // iv_avatar and tv_order are missing, id is left at iv_avatar and only that name is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SquareImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_placard;
      ImageView ivPlacard = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacard == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; otherwise it throws
      // ClassCastException, but only after every lookup has succeeded.
      return new CustomFtlPlacardViewBinding((FrameLayout) rootView, flContainer, flUser, ivAvatar,
          ivPlacard, tvOrder, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

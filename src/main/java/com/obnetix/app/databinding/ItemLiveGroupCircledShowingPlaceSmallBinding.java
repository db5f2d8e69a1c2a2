/*
 * Binds the same five views, found in the same order, as the circled-place binding, but inflates
 * them from the small variant of the layout. inflate turns that resource into a view tree and
 * passes the root to bind. bind either returns a binding with every field set or throws naming the
 * first absent id. Because only the resource differs, both layouts must declare these ids with
 * matching view types, or bind fails for the one that does not.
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

public final class ItemLiveGroupCircledShowingPlaceSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Kept as a plain View, so the layout may use any view class at singing_indicator.
   */
  @NonNull
  public final View singingIndicator;

  @NonNull
  public final TextView tvOrder;

  public ItemLiveGroupCircledShowingPlaceSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserAvatar, @NonNull SquareImageView ivAvatar,
      @NonNull ImageView ivCrown, @NonNull View singingIndicator, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.singingIndicator = singingIndicator;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupCircledShowingPlaceSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupCircledShowingPlaceSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params shape the root while still
    // returning the item root itself for bind.
    View root = inflater.inflate(R.layout.item_live_group_circled_showing_place_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupCircledShowingPlaceSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores its id before the lookup, so the exception below always names the exact
    // view that was missing.
    missingId: {
      id = R.id.fl_user_avatar;
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The assignment casts the found view, so a view at iv_avatar that is not a SquareImageView
      // throws ClassCastException here instead of the missing-id message.
      SquareImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.singing_indicator;
      View singingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (singingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded.
      return new ItemLiveGroupCircledShowingPlaceSmallBinding((FrameLayout) rootView, flUserAvatar,
          ivAvatar, ivCrown, singingIndicator, tvOrder);
    }
    // getResourceName turns the int id into its package:type/entry form, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

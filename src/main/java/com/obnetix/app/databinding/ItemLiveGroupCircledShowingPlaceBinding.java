/*
 * Holds typed references to the views of a FrameLayout-rooted item: an avatar frame, a square
 * avatar image, a crown icon, a singing indicator and an order label. inflate creates the tree
 * from its layout resource and passes the root to bind. bind looks up the five children in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws with the resource
 * name of the first missing id.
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

public final class ItemLiveGroupCircledShowingPlaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View singingIndicator;

  @NonNull
  public final TextView tvOrder;

  public ItemLiveGroupCircledShowingPlaceBinding(@NonNull FrameLayout rootView,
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

  /**
   * With a null parent, the root's own layout_ attributes are not resolved against any container.
   * Use the three-argument form when the item will sit in a known parent.
   */
  @NonNull
  public static ItemLiveGroupCircledShowingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupCircledShowingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root rather than the parent,
    // which is what bind needs. Attaching happens separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_group_circled_showing_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupCircledShowingPlaceBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still set to that lookup. For example, a
    // missing iv_crown yields a message ending in its resource name, and singing_indicator and
    // tv_order are not checked.
    missingId: {
      id = R.id.fl_user_avatar;
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      // The root is cast only after all five children are found, so a root that is not a
      // FrameLayout shows up as ClassCastException rather than as the missing-id message.
      return new ItemLiveGroupCircledShowingPlaceBinding((FrameLayout) rootView, flUserAvatar,
          ivAvatar, ivCrown, singingIndicator, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

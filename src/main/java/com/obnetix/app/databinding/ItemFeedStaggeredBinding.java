/*
 * Declares the data-binding type for the staggered feed card, exposing eleven views: two image
 * frames, avatar, content and like images, like and user rows, and count, like, rank and user-name
 * texts. Instances come from DataBindingUtil through the layout id item_feed_staggered, so the
 * object returned is a generated subclass; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public abstract class ItemFeedStaggeredBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters are positional and assigned one to one, so a subclass must pass views in exactly
   * this order; swapping likeText and rankText, for example, would compile but bind each field to
   * the other TextView.
   */
  public ItemFeedStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageHolder, FrameLayout imageParent, ImageView avatarImage,
      RoundedImageView contentImage, ImageView likeImage, LinearLayout likeLayout,
      LinearLayout userLayout, TextView imageCountText, TextView likeText, TextView rankText,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.imageParent = imageParent;
    this.avatarImage = avatarImage;
    this.contentImage = contentImage;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.userLayout = userLayout;
    this.imageCountText = imageCountText;
    this.likeText = likeText;
    this.rankText = rankText;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ItemFeedStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight to the inflater here, unlike the ViewBinding helpers that
    // attach by addView after inflating.
    return ViewDataBinding.<ItemFeedStaggeredBinding>inflateInternal(inflater, R.layout.item_feed_staggered, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<ItemFeedStaggeredBinding>inflateInternal(inflater, R.layout.item_feed_staggered, null, false, component);
  }

  public static ItemFeedStaggeredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this layout is this type, which requires the
    // view to come from item_feed_staggered.
    return (ItemFeedStaggeredBinding)bind(component, view, R.layout.item_feed_staggered);
  }
}

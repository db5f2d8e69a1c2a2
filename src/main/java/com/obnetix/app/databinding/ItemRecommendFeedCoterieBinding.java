/*
 * Declares the data-binding class for the item_recommend_feed_coterie layout. Subclasses fill in
 * the four view fields, while every static inflate and bind overload ends in ViewDataBinding's own
 * inflateInternal or bind with that layout ID. Overloads without a component argument fetch
 * DataBindingUtil's default component and pass it on, so the deprecated forms do the real work.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRecommendFeedCoterieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the views exactly as passed; the subclass supplies them from the slots it mapped.
   * _localFieldCount goes straight to ViewDataBinding, and the generated subclass passes 0.
   */
  public ItemRecommendFeedCoterieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, RoundedImageView photoImage, TextView countText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.countText = countText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRecommendFeedCoterieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendFeedCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<ItemRecommendFeedCoterieBinding>inflateInternal(inflater, R.layout.item_recommend_feed_coterie, null, false, component);
  }

  @NonNull
  public static ItemRecommendFeedCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendFeedCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the library's inflation.
    return ViewDataBinding.<ItemRecommendFeedCoterieBinding>inflateInternal(inflater, R.layout.item_recommend_feed_coterie, root, attachToRoot, component);
  }

  public static ItemRecommendFeedCoterieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendFeedCoterieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library creates the binding for this view and layout ID, and the result is cast to this
    // type.
    return (ItemRecommendFeedCoterieBinding)bind(component, view, R.layout.item_recommend_feed_coterie);
  }
}

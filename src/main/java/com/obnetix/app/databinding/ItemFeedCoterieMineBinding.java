/*
 * Holds the views of the item_feed_coterie_mine layout as final fields and offers static factories
 * that inflate or bind that layout through the data binding runtime. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the deprecated overloads
 * that take it explicitly. Every path ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. Each returns the concrete binding for the layout, which the casts narrow to this
 * type. Subclasses supply the looked-up views through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFeedCoterieMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final View viewDivider;

  /**
   * The views arrive already looked up from the layout, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  public ItemFeedCoterieMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, RoundedImageView ivIcon, ImageView ivMenu, TextView tvCount,
      TextView tvDetail, TextView tvName, TextView tvSummary, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemFeedCoterieMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCoterieMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ItemFeedCoterieMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the cast relies on the layout id matching
    // this binding type.
    return (ItemFeedCoterieMineBinding)ViewDataBinding.<ItemFeedCoterieMineBinding>inflateInternal(inflater, com.obnetix.app.R.layout.item_feed_coterie_mine, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static ItemFeedCoterieMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left unattached and gets no
    // parent-derived layout parameters.
    return (ItemFeedCoterieMineBinding)ViewDataBinding.<ItemFeedCoterieMineBinding>inflateInternal(inflater, com.obnetix.app.R.layout.item_feed_coterie_mine, null, false, component);
  }

  public static ItemFeedCoterieMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ItemFeedCoterieMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view already inflated from item_feed_coterie_mine, since the result is cast
    // to this binding type.
    return (ItemFeedCoterieMineBinding)bind(component, view, com.obnetix.app.R.layout.item_feed_coterie_mine);
  }
}

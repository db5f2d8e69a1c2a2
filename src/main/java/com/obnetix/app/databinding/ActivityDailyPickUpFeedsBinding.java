/*
 * Gives typed access to thirteen views of the daily pick-up feeds layout through the data binding
 * base class. These are the app bar and collapsing toolbar, the header frames, images and cover,
 * the indicator, the close and share icons, the toolbar and a ViewPager2. Every inflate and bind
 * overload ends in a ViewDataBinding call with that layout's id. The short overloads supply
 * DataBindingUtil's default component, and the library builds the concrete object, which is
 * returned as this type.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDailyPickUpFeedsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerCoverBackground;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundedImageView headerImage;

  @NonNull
  public final ImageView headerCover;

  @NonNull
  public final RoundedImageView headerPlaceholder;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields take names different from their ids, e.g. vp becomes viewPager and headerCoverBg
   * becomes headerCoverBackground. ivHeader and ivHeaderPlaceHolder share a type, so swapping them
   * still compiles but binds the wrong view.
   */
  public ActivityDailyPickUpFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flHeader, FrameLayout flTop, View headerCoverBg, MagicIndicator indicator,
      ImageView ivClose, RoundedImageView ivHeader, ImageView ivHeaderCover,
      RoundedImageView ivHeaderPlaceHolder, ImageView ivShareIcon, Toolbar toolbar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.collapsingToolbar = collapsingToolbarLayout;
    this.headerLayout = flHeader;
    this.topLayout = flTop;
    this.headerCoverBackground = headerCoverBg;
    this.indicator = indicator;
    this.closeButton = ivClose;
    this.headerImage = ivHeader;
    this.headerCover = ivHeaderCover;
    this.headerPlaceholder = ivHeaderPlaceHolder;
    this.shareIcon = ivShareIcon;
    this.toolbar = toolbar;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityDailyPickUpFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyPickUpFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyPickUpFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyPickUpFeedsBinding>inflateInternal(inflater, R.layout.activity_daily_pick_up_feeds, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyPickUpFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyPickUpFeedsBinding>inflateInternal(inflater, R.layout.activity_daily_pick_up_feeds, root, attachToRoot, component);
  }

  public static ActivityDailyPickUpFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyPickUpFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the library which binding to
    // build for the view.
    return (ActivityDailyPickUpFeedsBinding)bind(component, view, R.layout.activity_daily_pick_up_feeds);
  }
}

/*
 * View binding for the coterie detail screen, whose CoordinatorLayout root holds among its
 * descendants an AppBarLayout, a CollapsingToolbarLayout, an appcompat Toolbar, two MagicIndicator
 * strips, several ImageViews and TextViews, a MainButton and a ViewPager2. The inflate overloads
 * build the tree from R.layout.activity_coterie_detail, attach the root to a parent if asked, and
 * pass it to bind. bind looks up all twenty-one children in a fixed order and builds the binding
 * only if every lookup succeeds, otherwise it throws with the missing view's resource name.
 * Callers then use the public final fields directly.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.MainButton;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is a required view, so a layout variant lacking any of the twenty-one ids cannot be
 * bound by this class.
 */
public final class ActivityCoterieDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed plain View, so bind accepts a view of any class under the backdrop_default_bg id.
   */
  @NonNull
  public final View backdropDefaultBg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final MagicIndicator indicatorFilter;

  @NonNull
  public final MagicIndicator indicatorOrderBy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackdropCover;

  @NonNull
  public final RoundedImageView ivCoterie;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCoterieData;

  @NonNull
  public final MainButton mainCreateCoterieFeed;

  @NonNull
  public final RelativeLayout rlMoreDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoterieDetail;

  @NonNull
  public final TextView tvCoterieName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 vpCoterie;

  /**
   * The constructor stores the views without checks; the non-null guarantee comes from bind, which
   * calls it only after all lookups succeed.
   */
  public ActivityCoterieDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View backdropDefaultBg,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout flIndicator,
      @NonNull FrameLayout flTitleBar, @NonNull MagicIndicator indicatorFilter,
      @NonNull MagicIndicator indicatorOrderBy, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackdropCover, @NonNull RoundedImageView ivCoterie,
      @NonNull ImageView ivShare, @NonNull LinearLayout llCoterieData,
      @NonNull MainButton mainCreateCoterieFeed, @NonNull RelativeLayout rlMoreDetail,
      @NonNull Toolbar toolbar, @NonNull TextView tvCoterieDetail, @NonNull TextView tvCoterieName,
      @NonNull TextView tvDescription, @NonNull TextView tvManage, @NonNull TextView tvTitleName,
      @NonNull ViewPager2 vpCoterie) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdropDefaultBg = backdropDefaultBg;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flIndicator = flIndicator;
    this.flTitleBar = flTitleBar;
    this.indicatorFilter = indicatorFilter;
    this.indicatorOrderBy = indicatorOrderBy;
    this.ivBack = ivBack;
    this.ivBackdropCover = ivBackdropCover;
    this.ivCoterie = ivCoterie;
    this.ivShare = ivShare;
    this.llCoterieData = llCoterieData;
    this.mainCreateCoterieFeed = mainCreateCoterieFeed;
    this.rlMoreDetail = rlMoreDetail;
    this.toolbar = toolbar;
    this.tvCoterieDetail = tvCoterieDetail;
    this.tvCoterieName = tvCoterieName;
    this.tvDescription = tvDescription;
    this.tvManage = tvManage;
    this.tvTitleName = tvTitleName;
    this.vpCoterie = vpCoterie;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCoterieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoterieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent,
    // not the CoordinatorLayout that bind casts.
    View root = inflater.inflate(R.layout.activity_coterie_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoterieDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups follow field order, which is alphabetical by field name, so when several views are
      // missing the one reported is the earliest here; for example, with both appbar and toolbar
      // absent the message names appbar.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop_default_bg;
      // Each result is assigned to its declared type through the generic return of
      // findChildViewById, so a view of another class under this id throws ClassCastException at
      // the assignment.
      View backdropDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (backdropDefaultBg == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.indicator_filter;
      MagicIndicator indicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilter == null) {
        break missingId;
      }

      id = R.id.indicator_order_by;
      MagicIndicator indicatorOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOrderBy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backdrop_cover;
      ImageView ivBackdropCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdropCover == null) {
        break missingId;
      }

      id = R.id.iv_coterie;
      RoundedImageView ivCoterie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoterie == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_coterie_data;
      LinearLayout llCoterieData = ViewBindings.findChildViewById(rootView, id);
      if (llCoterieData == null) {
        break missingId;
      }

      id = R.id.main_create_coterie_feed;
      MainButton mainCreateCoterieFeed = ViewBindings.findChildViewById(rootView, id);
      if (mainCreateCoterieFeed == null) {
        break missingId;
      }

      id = R.id.rl_more_detail;
      RelativeLayout rlMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the androidx.appcompat class, so the view under the toolbar id must be that
      // class, not android.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coterie_detail;
      TextView tvCoterieDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoterieDetail == null) {
        break missingId;
      }

      id = R.id.tv_coterie_name;
      TextView tvCoterieName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoterieName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp_coterie;
      // This is the last of the twenty-one lookups; reaching the return below means none of them
      // returned null.
      ViewPager2 vpCoterie = ViewBindings.findChildViewById(rootView, id);
      if (vpCoterie == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every child was found, so a root of the
      // wrong class surfaces as ClassCastException, not as a missing-view error.
      return new ActivityCoterieDetailBinding((CoordinatorLayout) rootView, appbar,
          backdropDefaultBg, collapsingToolbarLayout, flIndicator, flTitleBar, indicatorFilter,
          indicatorOrderBy, ivBack, ivBackdropCover, ivCoterie, ivShare, llCoterieData,
          mainCreateCoterieFeed, rlMoreDetail, toolbar, tvCoterieDetail, tvCoterieName,
          tvDescription, tvManage, tvTitleName, vpCoterie);
    }
    // id still holds the value set just before the failed lookup, so the name refers to exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand out a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

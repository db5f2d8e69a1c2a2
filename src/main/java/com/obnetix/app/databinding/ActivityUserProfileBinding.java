/*
 * Binds the activity_user_profile layout, whose FrameLayout root contains among its descendants a
 * coordinator layout, an app bar, a collapsing toolbar, a photo banner, an audio signature view, a
 * living animation view, and several header, title and entry views. Callers get an instance
 * through inflate, which inflates the layout detached, optionally adds it to a parent and then
 * calls bind. They can also call bind on an existing tree. bind walks the required children in a
 * fixed order and keeps the current ID in a local so that a failure can be named. Only then does
 * it construct the object, so all final fields are set together and none is null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LivingAnimView;
import com.obnetix.app.ui.custom.SquareImageView;
import com.obnetix.app.ui.profile.view.UserProfileAudioSignatureView;
import com.youth.banner.Banner;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UserProfileAudioSignatureView audioSignatureView;

  @NonNull
  public final Banner bannerUserPhoto;

  /**
   * Found under the ID collapsing_toolbar_layout, which differs from this field's name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The same object as rootView, typed as FrameLayout, not a separate child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flUserProfileHeader;

  @NonNull
  public final SquareImageView foregroundAvatarTheme;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomForeground;

  @NonNull
  public final ImageView ivForestEntry;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LivingAnimView livingAnimView;

  @NonNull
  public final LinearLayout llForestEntry;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvForestEntry;

  /**
   * Takes views that are already resolved and performs no checks. An instance built here directly
   * skips the missing-view check that bind gives.
   */
  public ActivityUserProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull UserProfileAudioSignatureView audioSignatureView, @NonNull Banner bannerUserPhoto,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flUserProfileHeader,
      @NonNull SquareImageView foregroundAvatarTheme, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomForeground, @NonNull ImageView ivForestEntry,
      @NonNull ImageView ivMenu, @NonNull LivingAnimView livingAnimView,
      @NonNull LinearLayout llForestEntry, @NonNull TextView toolbarTitle,
      @NonNull TextView tvForestEntry) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioSignatureView = audioSignatureView;
    this.bannerUserPhoto = bannerUserPhoto;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.flUserProfileHeader = flUserProfileHeader;
    this.foregroundAvatarTheme = foregroundAvatarTheme;
    this.ivBack = ivBack;
    this.ivCustomForeground = ivCustomForeground;
    this.ivForestEntry = ivForestEntry;
    this.ivMenu = ivMenu;
    this.livingAnimView = livingAnimView;
    this.llForestEntry = llForestEntry;
    this.toolbarTitle = toolbarTitle;
    this.tvForestEntry = tvForestEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent turns the root's layout attributes into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false is always given to the inflater, and attaching is done by hand below. A true
    // attachToRoot with a null root therefore fails at addView with NullPointerException.
    View root_ = inflater.inflate(R.layout.activity_user_profile, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both appbar and iv_menu are
      // absent, only appbar is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_signature_view;
      UserProfileAudioSignatureView audioSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (audioSignatureView == null) {
        break missingId;
      }

      id = R.id.banner_user_photo;
      Banner bannerUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerUserPhoto == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // No lookup is needed because flRoot is the root itself. id is not updated, and this step
      // can never cause the exception.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_user_profile_header;
      FrameLayout flUserProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (flUserProfileHeader == null) {
        break missingId;
      }

      id = R.id.foreground_avatar_theme;
      // The typed assignment casts the found view. An element with this ID but of another class
      // throws ClassCastException here instead of being reported as missing.
      SquareImageView foregroundAvatarTheme = ViewBindings.findChildViewById(rootView, id);
      if (foregroundAvatarTheme == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_custom_foreground;
      ImageView ivCustomForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomForeground == null) {
        break missingId;
      }

      id = R.id.iv_forest_entry;
      ImageView ivForestEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivForestEntry == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.living_anim_view;
      LivingAnimView livingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (livingAnimView == null) {
        break missingId;
      }

      id = R.id.ll_forest_entry;
      LinearLayout llForestEntry = ViewBindings.findChildViewById(rootView, id);
      if (llForestEntry == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_forest_entry;
      TextView tvForestEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvForestEntry == null) {
        break missingId;
      }

      // The root cast requires the top layout element to be a FrameLayout. flRoot is passed
      // alongside rootView, so both fields reference that same view.
      return new ActivityUserProfileBinding((FrameLayout) rootView, appbar, audioSignatureView,
          bannerUserPhoto, collapsingToolbar, coordinatorLayout, flRoot, flTitle, flUserProfileHeader,
          foregroundAvatarTheme, ivBack, ivCustomForeground, ivForestEntry, ivMenu, livingAnimView,
          llForestEntry, toolbarTitle, tvForestEntry);
    }
    // id holds the last ID tried; for example, it holds R.id.tv_forest_entry when every other view
    // was found. getResourceName gives a name of the form package:id/tv_forest_entry for the
    // message, and the method throws NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated feed-list layout: a CoordinatorLayout root with an app bar, collapsing
 * toolbar, tab indicator, view pager, and the images, counters and text views around them. Callers
 * get an instance from either inflate overload, which inflates the layout and passes its root to
 * bind, or by calling bind directly on an existing root. bind looks up all fourteen children by id
 * in a fixed order and only then runs the constructor, so every field of a returned instance is
 * set. The first absent id aborts binding with a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFeedsBinding implements ViewBinding {
  /**
   * Outermost view; getRoot returns it with its concrete CoordinatorLayout type, so callers need
   * no cast.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flFeedUnreadComments;

  @NonNull
  public final FrameLayout flFeedUnreadLikes;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublishFeed;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvFeedUnreadComments;

  @NonNull
  public final TextView tvFeedUnreadLikes;

  @NonNull
  public final TextView tvPublishFeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references and checks nothing; bind is the path that ensures each argument was
   * actually found.
   */
  public ActivityMyFeedsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout flFeedUnreadComments, @NonNull FrameLayout flFeedUnreadLikes,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublishFeed, @NonNull ImageView ivTitleBg,
      @NonNull TextView tvFeedUnreadComments, @NonNull TextView tvFeedUnreadLikes,
      @NonNull TextView tvPublishFeed, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.flFeedUnreadComments = flFeedUnreadComments;
    this.flFeedUnreadLikes = flFeedUnreadLikes;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPublishFeed = ivPublishFeed;
    this.ivTitleBg = ivTitleBg;
    this.tvFeedUnreadComments = tvFeedUnreadComments;
    this.tvFeedUnreadLikes = tvFeedUnreadLikes;
    this.tvPublishFeed = tvPublishFeed;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_feeds, parent, false);
    // The view is added only after inflation; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below leaves id on the id it tried and breaks here, skipping the
    // constructor and landing on the error path.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the target type comes from this variable; a view with
      // this id but another class fails with ClassCastException rather than null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_feed_unread_comments;
      FrameLayout flFeedUnreadComments = ViewBindings.findChildViewById(rootView, id);
      if (flFeedUnreadComments == null) {
        break missingId;
      }

      id = R.id.fl_feed_unread_likes;
      FrameLayout flFeedUnreadLikes = ViewBindings.findChildViewById(rootView, id);
      if (flFeedUnreadLikes == null) {
        break missingId;
      }

      // MagicIndicator comes from a third-party library but is found the same way as the platform
      // views.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_publish_feed;
      ImageView ivPublishFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishFeed == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_feed_unread_comments;
      TextView tvFeedUnreadComments = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedUnreadComments == null) {
        break missingId;
      }

      id = R.id.tv_feed_unread_likes;
      TextView tvFeedUnreadLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedUnreadLikes == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed;
      TextView tvPublishFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last in the order, so view_pager is reported only when all thirteen earlier ids were
      // found; with iv_back and view_pager both absent, the message names iv_back.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting the root throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityMyFeedsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          flFeedUnreadComments, flFeedUnreadLikes, indicator, ivAvatar, ivBack, ivPublishFeed,
          ivTitleBg, tvFeedUnreadComments, tvFeedUnreadLikes, tvPublishFeed, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

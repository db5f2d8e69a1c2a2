/*
 * Binds the activity_feed_topic_details layout: a frame-layout root exposing an app bar, toolbar,
 * backdrop images, topic header views with image, description and count labels, a tab indicator, a
 * pager of topic feeds, a loading frame and a stub for the no-topic state. Both inflate overloads
 * pass the inflated tree to bind. bind resolves all twenty-two children in a fixed order and
 * builds the holder in one constructor call. Any absent child aborts binding with the first
 * missing id, so bind never returns a holder with a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RoundImageView;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFeedTopicDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final FrameLayout flBackdrop;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivTopic;

  @NonNull
  public final LinearLayout llJoinTheTopic;

  @NonNull
  public final LinearLayout llTopicCountParent;

  @NonNull
  public final LinearLayout llTopicHeader;

  @NonNull
  public final ImageView titleForeground;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final SquareFolderTextView tvTopicContent;

  @NonNull
  public final TextView tvTopicFeedsCount;

  @NonNull
  public final TextView tvTopicViewsCount;

  /**
   * Holds the stub itself, not what it inflates. Once the stub is inflated, the platform removes
   * it from the tree, so this reference then points at a detached view.
   */
  @NonNull
  public final ViewStub viewStubNoTopic;

  /**
   * A classic ViewPager rather than ViewPager2, so any adapter given to it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpTopicFeeds;

  /**
   * Parameter order must match the argument order in bind. There are many same-typed parameters
   * (five TextViews, four FrameLayouts, three ImageViews, three LinearLayouts), so swapping two of
   * the same type still compiles and silently binds the wrong views.
   */
  public ActivityFeedTopicDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @NonNull FrameLayout flBackdrop,
      @NonNull FrameLayout flIndicator, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout flTopic, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivTopic, @NonNull LinearLayout llJoinTheTopic,
      @NonNull LinearLayout llTopicCountParent, @NonNull LinearLayout llTopicHeader,
      @NonNull ImageView titleForeground, @NonNull Toolbar toolBar, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvDesc, @NonNull TextView tvTopic,
      @NonNull SquareFolderTextView tvTopicContent, @NonNull TextView tvTopicFeedsCount,
      @NonNull TextView tvTopicViewsCount, @NonNull ViewStub viewStubNoTopic,
      @NonNull ViewPager vpTopicFeeds) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.flBackdrop = flBackdrop;
    this.flIndicator = flIndicator;
    this.flLoading = flLoading;
    this.flTopic = flTopic;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTopic = ivTopic;
    this.llJoinTheTopic = llJoinTheTopic;
    this.llTopicCountParent = llTopicCountParent;
    this.llTopicHeader = llTopicHeader;
    this.titleForeground = titleForeground;
    this.toolBar = toolBar;
    this.tvCheckDetail = tvCheckDetail;
    this.tvDesc = tvDesc;
    this.tvTopic = tvTopic;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicFeedsCount = tvTopicFeedsCount;
    this.tvTopicViewsCount = tvTopicViewsCount;
    this.viewStubNoTopic = viewStubNoTopic;
    this.vpTopicFeeds = vpTopicFeeds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the next step when requested.
    // Requesting it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTopicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block has no normal exit other than the return. Each failed lookup breaks out with id
    // already set, so the code after the block always sees the id that failed. For example, with
    // backdrop and tool_bar both absent, appbar succeeds, backdrop fails first, and only the
    // backdrop id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.fl_backdrop;
      FrameLayout flBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (flBackdrop == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_topic;
      FrameLayout flTopic = ViewBindings.findChildViewById(rootView, id);
      if (flTopic == null) {
        break missingId;
      }

      // indicator and iv_back use the same id names as in the coterie layout. Lookups search only
      // below this root, so the shared R.id value resolves to this layout's own views.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      RoundImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_join_the_topic;
      LinearLayout llJoinTheTopic = ViewBindings.findChildViewById(rootView, id);
      if (llJoinTheTopic == null) {
        break missingId;
      }

      id = R.id.ll_topic_count_parent;
      LinearLayout llTopicCountParent = ViewBindings.findChildViewById(rootView, id);
      if (llTopicCountParent == null) {
        break missingId;
      }

      id = R.id.ll_topic_header;
      LinearLayout llTopicHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTopicHeader == null) {
        break missingId;
      }

      id = R.id.title_foreground;
      ImageView titleForeground = ViewBindings.findChildViewById(rootView, id);
      if (titleForeground == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      // A view with id tv_topic_content that is not this custom class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      SquareFolderTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_feeds_count;
      TextView tvTopicFeedsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFeedsCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_views_count;
      TextView tvTopicViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicViewsCount == null) {
        break missingId;
      }

      // If the stub was already inflated before bind, it has left the tree. This lookup then fails
      // unless the inflated layout reuses the same id.
      id = R.id.view_stub_no_topic;
      ViewStub viewStubNoTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNoTopic == null) {
        break missingId;
      }

      id = R.id.vp_topic_feeds;
      // This is the last lookup; any earlier absent view was already reported. Reaching the
      // constructor therefore means all twenty-two were found.
      ViewPager vpTopicFeeds = ViewBindings.findChildViewById(rootView, id);
      if (vpTopicFeeds == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityFeedTopicDetailsBinding((FrameLayout) rootView, appbar, backdrop,
          flBackdrop, flIndicator, flLoading, flTopic, indicator, ivBack, ivTopic, llJoinTheTopic,
          llTopicCountParent, llTopicHeader, titleForeground, toolBar, tvCheckDetail, tvDesc,
          tvTopic, tvTopicContent, tvTopicFeedsCount, tvTopicViewsCount, viewStubNoTopic,
          vpTopicFeeds);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message shows
    // a readable id, such as one ending in id/vp_topic_feeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

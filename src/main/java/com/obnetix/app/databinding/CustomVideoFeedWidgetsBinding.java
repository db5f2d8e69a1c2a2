/*
 * Gives typed access to the nineteen views of the custom_video_feed_widgets layout, several of
 * them app-specific classes plus a Banner. The layout is inflated directly into a required parent,
 * and bind then runs on that parent, which serves as the root returned by getRoot. bind looks up
 * every id in a fixed order and stops at the first one it cannot find, reporting that id in a
 * NullPointerException. A returned binding therefore has every field non-null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;
import com.youth.banner.Banner;

public final class CustomVideoFeedWidgetsBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given; it is not a view created from
   * the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Banner bannerPager;

  @NonNull
  public final FeedGiftAnimContainer feedGiftAnimContainer;

  @NonNull
  public final FeedTagLayout feedTagLayout;

  @NonNull
  public final FrameLayout flAudioCommentContainer;

  @NonNull
  public final FrameLayout flCoterie;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final FrameLayout flVideoFeedMenuContainer;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivQuCoinCenter;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSoloTitlePrefix;

  @NonNull
  public final LikeAnimImageView likeAnimView;

  @NonNull
  public final LinearLayout llVideoFeedContainer;

  @NonNull
  public final ScrollView scrollViewDescription;

  @NonNull
  public final TextView tvCoterieName;

  @NonNull
  public final SquareFolderTextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Stores the given views without checks; bind is the path that guarantees they are non-null, so
   * direct callers must supply real views.
   */
  public CustomVideoFeedWidgetsBinding(@NonNull View rootView, @NonNull Banner bannerPager,
      @NonNull FeedGiftAnimContainer feedGiftAnimContainer, @NonNull FeedTagLayout feedTagLayout,
      @NonNull FrameLayout flAudioCommentContainer, @NonNull FrameLayout flCoterie,
      @NonNull FrameLayout flTopic, @NonNull FrameLayout flVideoFeedMenuContainer,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivQuCoinCenter,
      @NonNull ImageView ivReport, @NonNull ImageView ivSoloTitlePrefix,
      @NonNull LikeAnimImageView likeAnimView, @NonNull LinearLayout llVideoFeedContainer,
      @NonNull ScrollView scrollViewDescription, @NonNull TextView tvCoterieName,
      @NonNull SquareFolderTextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.feedGiftAnimContainer = feedGiftAnimContainer;
    this.feedTagLayout = feedTagLayout;
    this.flAudioCommentContainer = flAudioCommentContainer;
    this.flCoterie = flCoterie;
    this.flTopic = flTopic;
    this.flVideoFeedMenuContainer = flVideoFeedMenuContainer;
    this.ivFullScreen = ivFullScreen;
    this.ivQuCoinCenter = ivQuCoinCenter;
    this.ivReport = ivReport;
    this.ivSoloTitlePrefix = ivSoloTitlePrefix;
    this.likeAnimView = likeAnimView;
    this.llVideoFeedContainer = llVideoFeedContainer;
    this.scrollViewDescription = scrollViewDescription;
    this.tvCoterieName = tvCoterieName;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoFeedWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check gives a named failure instead of one
    // deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView follows,
    // unlike the detached inflate variants.
    inflater.inflate(R.layout.custom_video_feed_widgets, parent);
    // The search starts at parent, and the lookup returns the first match in child order, so
    // inflating this layout twice into one parent would bind the earlier copies.
    return bind(parent);
  }

  @NonNull
  public static CustomVideoFeedWidgetsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path; id always holds the
    // lookup in progress when the block is left.
    missingId: {
      // Lookups run in alphabetical id order; e.g. with only tv_title absent, the seventeen
      // earlier lookups succeed, the error names tv_title, and tv_topic_name is never checked.
      id = R.id.banner_pager;
      Banner bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.feed_gift_anim_container;
      // The generic lookup casts to the field type at assignment, so a view of another class
      // carrying this id fails with ClassCastException here rather than returning null.
      FeedGiftAnimContainer feedGiftAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedGiftAnimContainer == null) {
        break missingId;
      }

      id = R.id.feed_tag_layout;
      FeedTagLayout feedTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTagLayout == null) {
        break missingId;
      }

      id = R.id.fl_audio_comment_container;
      FrameLayout flAudioCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAudioCommentContainer == null) {
        break missingId;
      }

      id = R.id.fl_coterie;
      FrameLayout flCoterie = ViewBindings.findChildViewById(rootView, id);
      if (flCoterie == null) {
        break missingId;
      }

      id = R.id.fl_topic;
      FrameLayout flTopic = ViewBindings.findChildViewById(rootView, id);
      if (flTopic == null) {
        break missingId;
      }

      id = R.id.fl_video_feed_menu_container;
      FrameLayout flVideoFeedMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoFeedMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_qu_coin_center;
      ImageView ivQuCoinCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivQuCoinCenter == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_solo_title_prefix;
      ImageView ivSoloTitlePrefix = ViewBindings.findChildViewById(rootView, id);
      if (ivSoloTitlePrefix == null) {
        break missingId;
      }

      id = R.id.like_anim_view;
      LikeAnimImageView likeAnimView = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimView == null) {
        break missingId;
      }

      id = R.id.ll_video_feed_container;
      LinearLayout llVideoFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoFeedContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view_description;
      ScrollView scrollViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_coterie_name;
      TextView tvCoterieName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoterieName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // tv_description must resolve to SquareFolderTextView, not a plain TextView, or the
      // assignment cast fails.
      SquareFolderTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Argument order must match the constructor; neighbours share types (four FrameLayouts, four
      // ImageViews, four TextViews), so a swap would still compile and bind the wrong views.
      return new CustomVideoFeedWidgetsBinding(rootView, bannerPager, feedGiftAnimContainer,
          feedTagLayout, flAudioCommentContainer, flCoterie, flTopic, flVideoFeedMenuContainer,
          ivFullScreen, ivQuCoinCenter, ivReport, ivSoloTitlePrefix, likeAnimView,
          llVideoFeedContainer, scrollViewDescription, tvCoterieName, tvDescription, tvName, tvTitle,
          tvTopicName);
    }
    // Reached only through a break; e.g. a missing banner_pager yields a message ending in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires VideoFeedPageWidgets to its inflated layout. The constructor finds each bound view by id
 * in the source view, casts it to its field's type and stores it on the target. For the five
 * clickable views it also installs a DebouncedClickListener that forwards to target.onViewClicked.
 * Those five views are also kept in fields of this object, so unbind can still reach them to
 * detach the listeners after the target's fields are nulled. unbind can succeed only once.
 */
package com.obnetix.app.ui.videofeed.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

public class VideoFeedPageWidgets_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and also uses it to detect a second call.
   */
  public VideoFeedPageWidgets target;

  /**
   * This field and the four below are kept only so unbind can remove the click listeners.
   */
  public View viewIconComment;

  public View viewIconShare;

  public View viewIvReport;

  public View viewTvName;

  public View viewIvFullScreen;

  @UiThread
  public VideoFeedPageWidgets_ViewBinding(VideoFeedPageWidgets target) {
    // The widgets inflate their layout into themselves, so the target is also the root that the
    // lookups search.
    this(target, target);
  }

  @UiThread
  public VideoFeedPageWidgets_ViewBinding(final VideoFeedPageWidgets target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mLlVideoFeedContainer = Utils.findRequiredViewAsType(source, R.id.ll_video_feed_container, "field 'mLlVideoFeedContainer'", LinearLayout.class);
    // Clickable views are found and cast in two steps, because the plain View is also needed to
    // store it and to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    // The listener's onClicked hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSoloTitlePrefix = Utils.findRequiredViewAsType(source, R.id.iv_solo_title_prefix, "field 'mIvSoloTitlePrefix'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLivingAvatar = Utils.findRequiredViewAsType(source, R.id.living_avatar, "field 'mLivingAvatar'", LivingAvatar.class);
    target.mIconLike = Utils.findRequiredViewAsType(source, R.id.icon_like, "field 'mIconLike'", VideoIconWithNum.class);
    view = Utils.findRequiredView(source, R.id.icon_comment, "field 'mIconComment' and method 'onViewClicked'");
    target.mIconComment = Utils.castView(view, R.id.icon_comment, "field 'mIconComment'", VideoIconWithNum.class);
    viewIconComment = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIconQuCoin = Utils.findRequiredViewAsType(source, R.id.icon_qu_coin, "field 'mIconQuCoin'", VideoIconWithNum.class);
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'mIconShare' and method 'onViewClicked'");
    target.mIconShare = Utils.castView(view, R.id.icon_share, "field 'mIconShare'", VideoIconWithNum.class);
    viewIconShare = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLikeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'mLikeAnimView'", LikeAnimImageView.class);
    target.mIvQuCoinCenter = Utils.findRequiredViewAsType(source, R.id.iv_qu_coin_center, "field 'mIvQuCoinCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onViewClicked'");
    target.mIvReport = Utils.castView(view, R.id.iv_report, "field 'mIvReport'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPager'", Banner.class);
    target.mFlAudioCommentContainer = Utils.findRequiredViewAsType(source, R.id.fl_audio_comment_container, "field 'mFlAudioCommentContainer'", FrameLayout.class);
    // The remaining views are only looked up and stored; none of them gets a listener here.
    target.mSendGiftView = Utils.findRequiredViewAsType(source, R.id.send_gift, "field 'mSendGiftView'", VideoFeedSendGiftView.class);
    target.mFeedGiftAnimContainer = Utils.findRequiredViewAsType(source, R.id.feed_gift_anim_container, "field 'mFeedGiftAnimContainer'", FeedGiftAnimContainer.class);
    target.mFeedTagLayout = Utils.findRequiredViewAsType(source, R.id.feed_tag_layout, "field 'mFeedTagLayout'", FeedTagLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", SquareFolderTextView.class);
    target.mFlTopic = Utils.findRequiredViewAsType(source, R.id.fl_topic, "field 'mFlTopic'", FrameLayout.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mFlCoterie = Utils.findRequiredViewAsType(source, R.id.fl_coterie, "field 'mFlCoterie'", FrameLayout.class);
    target.mTvCoterieName = Utils.findRequiredViewAsType(source, R.id.tv_coterie_name, "field 'mTvCoterieName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'mIvFullScreen' and method 'onViewClicked'");
    target.mIvFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'mIvFullScreen'", ImageView.class);
    viewIvFullScreen = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFeedPageWidgets target = this.target;
    // A second unbind finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the layout's views; any use of them
    // afterwards, as in release, would throw.
    target.mLlVideoFeedContainer = null;
    target.mTvName = null;
    target.mIvSoloTitlePrefix = null;
    target.mTvTitle = null;
    target.mLivingAvatar = null;
    target.mIconLike = null;
    target.mIconComment = null;
    target.mIconQuCoin = null;
    target.mIconShare = null;
    target.mLikeAnimView = null;
    target.mIvQuCoinCenter = null;
    target.mIvReport = null;
    target.mBannerPager = null;
    target.mFlAudioCommentContainer = null;
    target.mSendGiftView = null;
    target.mFeedGiftAnimContainer = null;
    target.mFeedTagLayout = null;
    target.mTvDescription = null;
    target.mFlTopic = null;
    target.mTvTopicName = null;
    target.mFlCoterie = null;
    target.mTvCoterieName = null;
    target.mIvFullScreen = null;

    // Each anonymous listener holds a reference to the target, so it is removed from its view
    // before the stored reference is dropped.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIconComment.setOnClickListener(null);
    viewIconComment = null;
    viewIconShare.setOnClickListener(null);
    viewIconShare = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewIvFullScreen.setOnClickListener(null);
    viewIvFullScreen = null;
  }
}

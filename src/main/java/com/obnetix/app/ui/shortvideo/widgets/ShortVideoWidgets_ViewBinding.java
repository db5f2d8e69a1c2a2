/*
 * Performs the ButterKnife binding for ShortVideoWidgets. The constructor looks up each required
 * child by id in the source view and casts it into the widget's field. For the clickable children
 * it also installs a DebouncedClickListener that forwards to onViewClicked. Those clickable views
 * are kept in their own fields, so unbind can detach the listeners after clearing the widget's
 * fields. An instance binds once, in its constructor, and may be unbound only once.
 */
package com.obnetix.app.ui.shortvideo.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.ShortVideoIconWithNum;
import com.youth.banner.Banner;

public class ShortVideoWidgets_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ShortVideoWidgets target;

  /**
   * This and the following view fields exist only so unbind can remove each view's click listener.
   */
  private View viewTvName;

  private View viewIvAvatar;

  private View viewIconComment;

  private View viewIconShare;

  private View viewIvReport;

  private View viewIvMore;

  private View viewIvMyShortVideos;

  private View viewIvUpload;

  private View viewFlFollow;

  private View viewIvBack;

  @UiThread
  public ShortVideoWidgets_ViewBinding(ShortVideoWidgets target) {
    // Uses the widget itself as the view to search.
    this(target, target);
  }

  @UiThread
  public ShortVideoWidgets_ViewBinding(final ShortVideoWidgets target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view has another type. A layout missing any of these views therefore breaks
    // construction.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    // Taps pass through DebouncedClickListener before they reach onViewClicked, which switches on
    // the view's id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound directly and get no tracking field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIconLike = Utils.findRequiredViewAsType(source, R.id.icon_like, "field 'mIconLike'", ShortVideoIconWithNum.class);
    view = Utils.findRequiredView(source, R.id.icon_comment, "field 'mIconComment' and method 'onViewClicked'");
    target.mIconComment = Utils.castView(view, R.id.icon_comment, "field 'mIconComment'", ShortVideoIconWithNum.class);
    viewIconComment = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'mIconShare' and method 'onViewClicked'");
    target.mIconShare = Utils.castView(view, R.id.icon_share, "field 'mIconShare'", ShortVideoIconWithNum.class);
    viewIconShare = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLikeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'mLikeAnimView'", LikeAnimImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onViewClicked'");
    target.mIvReport = Utils.castView(view, R.id.iv_report, "field 'mIvReport'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_short_videos, "field 'mIvMyShortVideos' and method 'onViewClicked'");
    target.mIvMyShortVideos = Utils.castView(view, R.id.iv_my_short_videos, "field 'mIvMyShortVideos'", ImageView.class);
    viewIvMyShortVideos = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload' and method 'onViewClicked'");
    target.mIvUpload = Utils.castView(view, R.id.iv_upload, "field 'mIvUpload'", ImageView.class);
    viewIvUpload = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "field 'mFlFollow' and method 'onViewClicked'");
    target.mFlFollow = Utils.castView(view, R.id.fl_follow, "field 'mFlFollow'", FrameLayout.class);
    viewFlFollow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPager'", Banner.class);
    // Bound as a plain View, matching the widget's field type.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mIvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_lucky_money, "field 'mIvLuckyMoney'", ImageView.class);
    // The back button has no widget field. It is looked up only to attach the click handler and is
    // tracked so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ShortVideoWidgets target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the widget no longer references its children
    // through them.
    target.mTvName = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mIconLike = null;
    target.mIconComment = null;
    target.mIconShare = null;
    target.mLikeAnimView = null;
    target.mIvReport = null;
    target.mIvMore = null;
    target.mIvMyShortVideos = null;
    target.mIvUpload = null;
    target.mFlFollow = null;
    target.mIvFollow = null;
    target.mBannerPager = null;
    target.mProgressView = null;
    target.mIvLuckyMoney = null;

    // Listeners are removed so these views no longer call back into the widget, and the tracking
    // fields are then dropped.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIconComment.setOnClickListener(null);
    viewIconComment = null;
    viewIconShare.setOnClickListener(null);
    viewIconShare = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvMyShortVideos.setOnClickListener(null);
    viewIvMyShortVideos = null;
    viewIvUpload.setOnClickListener(null);
    viewIvUpload = null;
    viewFlFollow.setOnClickListener(null);
    viewFlFollow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Connects MusicVideoPlayActivity's view fields to views in its layout and sends clicks on eight
 * of them to the activity's single onClick method. The one-argument constructor looks views up
 * from the window's decor view. The two-argument constructor resolves each id through Utils, which
 * fails when a required view is absent or of the wrong type. The eight clickable views are kept in
 * fields so that unbind can detach their listeners later. unbind clears every field and may run
 * only once per binding.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.MvIconWithNum;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MusicVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; later calls check it to detect a binding that was already cleared.
   */
  private MusicVideoPlayActivity target;

  /**
   * These views are held only so that unbind can remove the click listeners set on them.
   */
  private View avatarView;
  private View likeView;
  private View chatView;
  private View giftView;
  private View shareView;
  private View closeView;
  private View followView;
  private View menuView;

  @Keep
  public MusicVideoPlayActivity_ViewBinding(MusicVideoPlayActivity target) {
    // Uses the decor view as the lookup root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public MusicVideoPlayActivity_ViewBinding(final MusicVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // Looks the view up untyped first, keeping it for the listener and the unbind step, then casts
    // the same id into the typed field. The description string names both the field and the click
    // method for the failure message.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // Debouncing drops a rapid second click, and passing the clicked view lets one onClick handler
    // serve all eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_like, "field 'mIconLike' and method 'onClick'");
    target.mIconLike = Utils.findRequiredViewAsType(view, R.id.icon_like, "field 'mIconLike'", MvIconWithNum.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_chat, "field 'mIconChat' and method 'onClick'");
    target.mIconChat = Utils.findRequiredViewAsType(view, R.id.icon_chat, "field 'mIconChat'", MvIconWithNum.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_gift, "field 'mIconGift' and method 'onClick'");
    target.mIconGift = Utils.findRequiredViewAsType(view, R.id.icon_gift, "field 'mIconGift'", MvIconWithNum.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    // These views only fill fields and get no click listener, so unbind just nulls them.
    target.mFlWidgets = Utils.findRequiredViewAsType(source, R.id.fl_widgets, "field 'mFlWidgets'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_play_times, "field 'mTvPlayTimes'", TextView.class);
    target.mLlAvatarParent = Utils.findRequiredViewAsType(source, R.id.ll_avatar_parent, "field 'mLlAvatarParent'", LinearLayout.class);
    target.mLlAvatarTextContent = Utils.findRequiredViewAsType(source, R.id.ll_avatar_txt_content, "field 'mLlAvatarTextContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onClick'");
    target.mIvFollow = Utils.findRequiredViewAsType(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onClick'");
    target.mIvMenu = Utils.findRequiredViewAsType(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View onClickView) {
        target.onClick(onClickView);
      }
    });
    target.mLikeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'mLikeAnimView'", LikeAnimImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mFlLikeTutorial = Utils.findRequiredViewAsType(source, R.id.fl_like_tutorial, "field 'mFlLikeTutorial'", FrameLayout.class);
    // Bound as a plain View, so no type check is done for this field.
    target.mLikeTutorialCircle = Utils.findRequiredView(source, R.id.like_tutorial_circle, "field 'mLikeTutorialCircle'");
    // The comments view is also bound here, so the activity reaches it through this field.
    target.mCommentsView = Utils.findRequiredViewAsType(source, R.id.mv_comments_view, "field 'mCommentsView'", MusicVideoCommentsView.class);
    target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", LinearLayout.class);
    target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
    target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
    target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
    target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
    target.mFlGiftScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gift_scroll_bar_container, "field 'mFlGiftScrollBarContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVideoPlayActivity target = this.target;
    // A second unbind throws instead of failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity once unbind
    // finishes.
    this.target = null;

    // Nulling each field lets the views be garbage-collected with their layout even if the
    // activity object outlives it.
    target.mVideoView = null;
    target.mFlParent = null;
    target.mIvCover = null;
    target.mIvAvatar = null;
    target.mIconLike = null;
    target.mIconChat = null;
    target.mIconGift = null;
    target.mIvShare = null;
    target.mIvClose = null;
    target.mFlWidgets = null;
    target.mTvName = null;
    target.mTvPlayTimes = null;
    target.mLlAvatarParent = null;
    target.mLlAvatarTextContent = null;
    target.mIvFollow = null;
    target.mIvMenu = null;
    target.mLikeAnimView = null;
    target.mIvPlay = null;
    target.mFlLikeTutorial = null;
    target.mLikeTutorialCircle = null;
    target.mCommentsView = null;
    target.mDanmakuContainer = null;
    target.mNormalGiftContainer = null;
    target.mSpecialGiftContainer = null;
    target.mSpineGiftContainer = null;
    target.mFlScrollBarContainer = null;
    target.mFlGiftScrollBarContainer = null;

    // The anonymous listeners capture the activity, so each one is removed; otherwise a view that
    // outlives the activity could keep it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    followView.setOnClickListener(null);
    followView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}

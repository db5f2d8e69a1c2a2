/*
 * Binds the music video screen's player, overlays, gift containers and action icons to
 * MusicVideoActivity fields, and routes their taps to its onClick. The constructor resolves each
 * id once. Tappable views are kept in this object's own View fields and get an anonymous
 * DebouncedClickListener that forwards to target.onClick. unbind reverses this: it nulls every
 * activity field, detaches each stored listener and drops the stored view. It throws if called a
 * second time, so the binding must be unbound exactly once.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MusicVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it both as the target to clear and as
     * its "already unbound" flag.
     */
    public MusicVideoActivity activity;

    @UiThread
    public MusicVideoActivity_ViewBinding(MusicVideoActivity target) {
        // The decor view is the window's root, so lookups search the whole window. The content
        // view therefore has to be set before this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicVideoActivity_ViewBinding(final MusicVideoActivity target, View source) {
        this.activity = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        // One lookup serves both the field and the click listener. The description string names
        // both, so an error for a missing id says what depended on it.
        View view = Utils.findRequiredView(source, R.id.icon_like, "field 'mIconLike' and method 'onClick'");
        target.mIconLike = Utils.castView(view, R.id.icon_like, "field 'mIconLike'", VideoIconWithNum.class);
        // The uncast view is stored here so unbind can detach the listener later, after the
        // activity field has already been nulled.
        iconLikeView = view;
        // Every bound view gets its own listener instance, and each one forwards to the same
        // target.onClick. The activity must tell the taps apart by the view passed in, for example
        // by its id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_comment, "field 'mIconComment' and method 'onClick'");
        target.mIconComment = Utils.castView(view, R.id.icon_comment, "field 'mIconComment'", VideoIconWithNum.class);
        iconCommentView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_gift, "field 'mIconGift' and method 'onClick'");
        target.mIconGift = Utils.castView(view, R.id.icon_gift, "field 'mIconGift'", VideoIconWithNum.class);
        iconGiftView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });

        target.mFlWidgets = Utils.findRequiredViewAsType(source, R.id.fl_widgets, "field 'mFlWidgets'", FrameLayout.class);
        target.mLivingAvatar = Utils.findRequiredViewAsType(source, R.id.living_avatar, "field 'mLivingAvatar'", LivingAvatar.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onClick'");
        target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        target.mLikeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'mLikeAnimView'", LikeAnimImageView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mFlLikeTutorial = Utils.findRequiredViewAsType(source, R.id.fl_like_tutorial, "field 'mFlLikeTutorial'", FrameLayout.class);
        // No type is given, so the field receives the plain View without a cast check.
        target.mLikeTutorialCircle = Utils.findRequiredView(source, R.id.like_tutorial_circle, "field 'mLikeTutorialCircle'");
        target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", LinearLayout.class);
        target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
        target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
        target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
        target.mMp4GiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_mp4_gift_container, "field 'mMp4GiftContainer'", FrameLayout.class);
        target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
        target.mFlGiftScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gift_scroll_bar_container, "field 'mFlGiftScrollBarContainer'", FrameLayout.class);
        target.mDoodleGiftShowView = Utils.findRequiredViewAsType(source, R.id.doodle_gift_show_view, "field 'mDoodleGiftShowView'", DoodleGiftShowView.class);
        // The field name does not match the id (icon_share feeds mShareForwardCount). The
        // description string carries the field name, so a failure reports the field rather than
        // the id.
        view = Utils.findRequiredView(source, R.id.icon_share, "field 'mShareForwardCount' and method 'onClick'");
        target.mShareForwardCount = Utils.castView(view, R.id.icon_share, "field 'mShareForwardCount'", VideoIconWithNum.class);
        iconShareView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        // This lookup sets no activity field; the view is kept only so its click listener can be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClick'");
        ivAvatarView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onClick'");
        ivFollowView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
        ivReportView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MusicVideoActivity activity = this.activity;
        // A second unbind finds the field already null and throws, so callers must not unbind
        // twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Each field assigned in the constructor is nulled here, so after unbind the activity
        // holds none of the bound views. A field added to the constructor needs a matching line
        // here.
        activity.mVideoView = null;
        activity.mFlParent = null;
        activity.mIvCover = null;
        activity.mIconLike = null;
        activity.mIconComment = null;
        activity.mIconGift = null;
        activity.mFlWidgets = null;
        activity.mLivingAvatar = null;
        activity.mIvMenu = null;
        activity.mLikeAnimView = null;
        activity.mIvPlay = null;
        activity.mFlLikeTutorial = null;
        activity.mLikeTutorialCircle = null;
        activity.mDanmakuContainer = null;
        activity.mNormalGiftContainer = null;
        activity.mSpecialGiftContainer = null;
        activity.mSpineGiftContainer = null;
        activity.mMp4GiftContainer = null;
        activity.mFlScrollBarContainer = null;
        activity.mFlGiftScrollBarContainer = null;
        activity.mDoodleGiftShowView = null;
        activity.mShareForwardCount = null;

        // Each anonymous listener captures target. Clearing the listeners drops those references
        // from the views, and nulling the stored views drops this object's hold on them. The order
        // matches the bind order: clear the listener first, then the reference.
        iconLikeView.setOnClickListener(null);
        iconLikeView = null;
        iconCommentView.setOnClickListener(null);
        iconCommentView = null;
        iconGiftView.setOnClickListener(null);
        iconGiftView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        iconShareView.setOnClickListener(null);
        iconShareView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        ivFollowView.setOnClickListener(null);
        ivFollowView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
    }

    /**
     * These fields are set only in the constructor and cleared only in unbind. Any new clickable
     * id needs a field here and matching lines in both methods.
     */
    public View iconLikeView;
    public View iconCommentView;
    public View iconGiftView;
    public View ivMenuView;
    public View iconShareView;
    public View ivBackView;
    public View ivAvatarView;
    public View ivFollowView;
    public View ivReportView;
}

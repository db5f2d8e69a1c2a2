/*
 * Connects a ShortVideoPageWidgets to its views. The constructor looks up each view by id under
 * the source view, casts it and stores it in the target's field. For five of those views it also
 * sets a click listener that forwards to onViewClicked, and it keeps them in fields so unbind can
 * detach them later. unbind nulls every bound field and listener, and a second call throws.
 */
package com.obnetix.app.ui.shortvideo.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.ShortVideoIconWithNum;
import com.youth.banner.Banner;

public class ShortVideoPageWidgets_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is how a repeated unbind is detected.
     */
    private ShortVideoPageWidgets target;

    /**
     * Held only so unbind can take their click listeners off again.
     */
    private View tvNameClickView;
    private View iconCommentClickView;
    private View iconShareClickView;
    private View ivReportClickView;
    private View flFollowClickView;

    /**
     * Searches for the views under the widget itself.
     */
    @Keep
    public ShortVideoPageWidgets_ViewBinding(ShortVideoPageWidgets target) {
        this(target, target);
    }

    /**
     * Each lookup throws when the id isn't found under source or the view has another type, with
     * the description string naming the field in the error. A single missing view therefore fails
     * the whole binding, leaving later fields unset.
     */
    @Keep
    public ShortVideoPageWidgets_ViewBinding(final ShortVideoPageWidgets target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
        target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        tvNameClickView = view;
        // Drops a repeat click that arrives before the listener re-enables itself on the main
        // thread, so one tap leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIconLike = Utils.findRequiredViewAsType(source, R.id.icon_like, "field 'mIconLike'", ShortVideoIconWithNum.class);
        view = Utils.findRequiredView(source, R.id.icon_comment, "field 'mIconComment' and method 'onViewClicked'");
        target.mIconComment = Utils.castView(view, R.id.icon_comment, "field 'mIconComment'", ShortVideoIconWithNum.class);
        iconCommentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share, "field 'mIconShare' and method 'onViewClicked'");
        target.mIconShare = Utils.castView(view, R.id.icon_share, "field 'mIconShare'", ShortVideoIconWithNum.class);
        iconShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mLikeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'mLikeAnimView'", LikeAnimImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onViewClicked'");
        target.mIvReport = Utils.castView(view, R.id.iv_report, "field 'mIvReport'", ImageView.class);
        ivReportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_follow, "field 'mFlFollow' and method 'onViewClicked'");
        target.mFlFollow = Utils.castView(view, R.id.fl_follow, "field 'mFlFollow'", FrameLayout.class);
        flFollowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);

        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPager'", Banner.class);
        target.mIvNewbie = Utils.findRequiredViewAsType(source, R.id.iv_newbie, "field 'mIvNewbie'", ImageView.class);
        // Looked up without a type cast, so any View type satisfies it.
        target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
        target.mIvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_lucky_money, "field 'mIvLuckyMoney'", ImageView.class);
        target.mFlAudioCommentContainer = Utils.findRequiredViewAsType(source, R.id.fl_audio_comment_container, "field 'mFlAudioCommentContainer'", FrameLayout.class);

        target.mLivingSpreadCircle = Utils.findRequiredView(source, R.id.living_spread_circle, "field 'mLivingSpreadCircle'");
        target.mLivingSpreadCircle2 = Utils.findRequiredView(source, R.id.living_spread_circle2, "field 'mLivingSpreadCircle2'");
        target.mTvLivingIndicator = Utils.findRequiredViewAsType(source, R.id.tv_living_indicator, "field 'mTvLivingIndicator'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before any field is touched, so a second call fails fast with the
        // exception instead of writing into the widget again.
        ShortVideoPageWidgets target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvTitle = null;
        target.mIvAvatar = null;
        target.mIconLike = null;
        target.mIconComment = null;
        target.mIconShare = null;
        target.mLikeAnimView = null;

        target.mIvReport = null;

        target.mFlFollow = null;
        target.mIvFollow = null;

        target.mBannerPager = null;
        target.mIvNewbie = null;
        target.mProgressView = null;
        target.mIvLuckyMoney = null;
        target.mFlAudioCommentContainer = null;

        target.mLivingSpreadCircle = null;
        target.mLivingSpreadCircle2 = null;
        target.mTvLivingIndicator = null;

        // Removing the listeners drops their references to the target, so these views stop calling
        // into the widget.
        tvNameClickView.setOnClickListener(null);
        tvNameClickView = null;
        iconCommentClickView.setOnClickListener(null);
        iconCommentClickView = null;
        iconShareClickView.setOnClickListener(null);
        iconShareClickView = null;
        ivReportClickView.setOnClickListener(null);
        ivReportClickView = null;
        flFollowClickView.setOnClickListener(null);
        flFollowClickView = null;
    }
}

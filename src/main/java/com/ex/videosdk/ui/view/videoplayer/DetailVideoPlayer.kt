/*
 * Extends a base video player view with a detail-page overlay: a top bar with back and speed
 * controls, a content panel with title, introduction, favorite and like counters, and a row of
 * unlock buttons. init sets up the layout and click handlers, and initVideoInform then binds a
 * VideoDetailBean, keeps it in videoInfo and routes each tap to a different clickCallBack method.
 * setCollect and setLike update both the panel and the stored counts, so later toggles start from
 * the new numbers. Widget show and hide requests take effect only in the PLAYING state, and
 * setFastGoText keeps the speed label and the player's rate in step.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoDetailListTopBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.lanmelor.videosdk.setDrawable
import com.zjch.common.util.formatToTenThousand

class DetailVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoDetailListTopBinding, EvsLayoutVideoBaseBottomBinding> {
    /**
     * Holds the bean last passed to initVideoInform and is an empty bean until then; setCollect
     * and setLike change its counts in place.
     */
    var videoInfo: VideoDetailBean = VideoDetailBean()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Hide requests outside PLAYING are dropped, so paused or ended playback keeps its controls on
     * screen.
     */
    override fun hideAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.hideAllWidget()
        }
    }

    /**
     * Show requests outside PLAYING are dropped as well, matching the state check in the root
     * click handler set up in init.
     */
    override fun showAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.showAllWidget()
        }
    }

    // 位标志：1 显示付费按钮；2 与 4 同时设置时显示自动按钮；设置 4 时不改写付费按钮文字
    fun showLockInfo(flags: Int = 2) {
        // The button row is made visible for any flags, even 0. Worked cases: 6 (2 and 4) shows
        // only the auto button with a 5-second text; 5 (1 and 4) shows the payment button but
        // keeps its current text; 1 shows the payment button with a 5-second text; the default 2
        // alone shows no button, since the auto button also needs 4.
        vbContent.llButtons.visible()

        if (flags and LOCK_STYLE_FLAG_AUTO_BTN_SHOW == LOCK_STYLE_FLAG_AUTO_BTN_SHOW && flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY == LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
            setBtnAutoText(5)
            vbContent.btnAuto.visible()
        }
        if (flags and LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW == LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW) {
            if (flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY != LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
                setBtnPaymentText(5)
            }
            vbContent.btnToPayment.visible()
        }


    }

    /**
     * Hides the whole row, so both buttons disappear whatever showLockInfo made visible.
     */
    fun hideLockInfo() {
        vbContent.llButtons.gone()
    }

    /**
     * Only stores the flag; this class never reads it.
     */
    fun setAutoDismissAllWidget(state: Boolean) {
        mAutoDismissAllWidget = state
    }

    fun hideBack() {
        vbTop.back.gone()
    }

    fun showBack() {
        vbTop.back.visible()
    }

    fun hideVideBaseInfo() {
        vbContent.btnVideoContentViewAll.invisible()
        vbContent.tvVideoContentIntroduction.invisible()
        vbContent.tvVideoContentTitle.invisible()
    }

    fun showVideBaseInfo() {
        vbContent.btnVideoContentViewAll.visible()
        vbContent.tvVideoContentIntroduction.visible()
        vbContent.tvVideoContentTitle.visible()
    }

    override fun init(context: Context?) {
        super.init(context)
        // Pushes the top bar down by half the shared home header height, using 0 when that value
        // is null; integer division turns 121 into a margin of 60. The cast requires the bar's
        // layout params to be FrameLayout.LayoutParams, otherwise it throws ClassCastException.
        vbTop.root.layoutParams.let {
            (it as FrameLayout.LayoutParams).setMargins(
                0,
                (ViewModelHolder.getAppViewModel()
                    .homeHeadHeight
                    .value
                    ?: 0) / 2,
                0,
                0
            )
        }
        vbContent.btnVideoContentViewAll
            .setTextEx("选集")
            .setBackground(getResourcesDra(R.drawable.bg_change_color_100dp))

        // A tap on the root only reveals the controls and restarts the dismiss timer while
        // PLAYING; in any other state it does nothing.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayState.PLAYING) {
                showAllWidget()
                startDismissControlViewTimer()
            }
        }

        // The lock buttons report through the callback: the auto button calls onPause and the
        // payment button calls onComplete.
        vbContent.btnAuto.setOnClickListener {
            clickCallBack?.onPause()
        }
        vbContent.btnToPayment.setOnClickListener {
            clickCallBack?.onComplete()
        }
    }

    /**
     * Returns this so calls can be chained. Each call replaces the click listeners, so the
     * callbacks receive the bean from the latest call.
     */
    fun initVideoInform(data: VideoDetailBean): DetailVideoPlayer {
        videoInfo = data
        vbTop.apply {
            back.setOnClickListener {
                clickCallBack?.onPlay()
            }
            tvFastGo
                .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
                .setOnClickListener {
                    clickCallBack?.onDestroy()
                }
        }

        vbContent.apply {
            tvVideoContentTitle.setTextEx(data.video_title.toString())
                .setDrawable(10, 10, 1, R.mipmap.icon_right_white)
            tvVideoContentIntroduction.setText(
                data.introduce,
                data.episode_no,
                data.video_total.toString()
            )
            // The icon depends only on is_favorites being 1, so any other value shows the
            // uncollected icon; the count is converted to Double and shown through
            // formatToTenThousand.
            tvVideoContentCollect
                .setDrawable(
                    25, 25, 2,
                    if (data.is_favorites == 1) R.mipmap.icon_collect
                    else R.mipmap.icon_uncollect
                )
                .setTextEx(data.favorites_count.toDouble().formatToTenThousand())
                .setOnClickListener {
                    clickCallBack?.onPauseDetail(data)
                }
            tvVideoContentLike
                .setDrawable(
                    25, 25, 2,
                    if (data.is_like == 1) R.mipmap.icon_like
                    else R.mipmap.icon_dislike
                )
                .setTextEx(data.like_count.toDouble().formatToTenThousand())
                .setOnClickListener {
                    clickCallBack?.onPlayDetail(data)
                }
            btnVideoContentViewAll.setOnClickListener {
                clickCallBack?.onCompleteDetail(data)
            }
        }

        // The registration number is shown only when it is non-empty and bit 1 of the app config
        // flags is set; a null config counts as 0 and fails the check. When the check fails, this
        // method leaves the view's visibility as it was.
        if (!TextUtils.isEmpty(data.wx_registration_number)
            && ((ViewModelHolder.getAppViewModel().config.value?.flags
                ?: 0)
                    and 1) == 1
        ) {
            vbBottom.tvWxRegistrationNumber.setText(data.wx_registration_number)
            vbBottom.tvWxRegistrationNumber.visible()
        }

        return this
    }

    /**
     * Adds or removes one from the stored favorites count, shows it and writes it back, so
     * favorites_count 10 becomes 11 for true and 9 for false; the icon follows the same isCollect
     * value.
     */
    fun setCollect(isCollect: Boolean) {
        val value =
            if (isCollect) videoInfo.favorites_count.toDouble() + 1 else videoInfo.favorites_count.toDouble() - 1
        vbContent.tvVideoContentCollect
            .setDrawable(
                25, 25, 2,
                if (isCollect) R.mipmap.icon_collect
                else R.mipmap.icon_uncollect
            )
            .setTextEx(
                (if (isCollect) videoInfo.favorites_count.toDouble() + 1 else videoInfo.favorites_count.toDouble() - 1)
                    .formatToTenThousand()
            )

        videoInfo.favorites_count = value.toInt()
    }

    fun setTrySeeTipText(text: String) {
        vbContent.tvTrySeeTip.text = text
    }

    /**
     * Same update as setCollect, applied to like_count: 10 becomes 11 when isLike is true and 9
     * when it is false.
     */
    fun setLike(isLike: Boolean) {
        val value =
            if (isLike) videoInfo.like_count.toDouble() + 1 else videoInfo.like_count.toDouble() - 1
        vbContent.tvVideoContentLike
            .setDrawable(
                25, 25, 2,
                if (isLike) R.mipmap.icon_like
                else R.mipmap.icon_dislike
            )
            .setTextEx(
                (if (isLike) videoInfo.like_count.toDouble() + 1 else videoInfo.like_count.toDouble() - 1)
                    .formatToTenThousand()
            )

        videoInfo.like_count = value.toInt()
    }

    /**
     * Rates are matched by exact float equality against the companion constants; a value outside
     * them, such as 3.0f, leaves the label as it was.
     */
    fun setFastGoText(type: Float) {
        if (type == ONE) {
            vbTop.tvFastGo
                .setTextEx("倍速")
                .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
        } else {
            if (type == ONE_TOW_FIVE) {
                vbTop.tvFastGo
                    .setTextEx("1.25X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            } else if (type == ONE_FIVE) {
                vbTop.tvFastGo
                    .setTextEx("1.5X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            } else if (type == TOW) {
                vbTop.tvFastGo
                    .setTextEx("2.0X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            } else if (type == ZERO_FIVE) {
                vbTop.tvFastGo
                    .setTextEx("0.75X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            }
        }
        // Runs for every value after the label step, so the player's rate changes even when no
        // label matched.
        txVodPlayer.setRate(type)
    }

    /**
     * The time is inserted through %s, so 5 appears as the digit 5 in the message; showLockInfo
     * always passes 5.
     */
    fun setBtnAutoText(time: Int) {
        vbContent.btnAuto.setText(String.format("试看%s秒后看广告解锁", time))
    }

    fun setBtnPaymentText(time: Int) {
        vbContent.btnToPayment.setText(String.format("试看%s秒后付费解锁", time))
    }

    /**
     * The speed values are the ones setFastGoText gives labels to; the lock flags are single bits
     * that showLockInfo tests with a bitwise and, so they can be combined.
     */
    companion object {
        const val ONE = 1.0f
        const val ONE_TOW_FIVE = 1.25f
        const val ONE_FIVE = 1.5f
        const val TOW = 2.0f
        const val ZERO_FIVE = 0.75f

        // 锁定样式的位标志，可组合使用
        const val LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW = 1

        const val LOCK_STYLE_FLAG_AUTO_BTN_SHOW = 2

        const val LOCK_STYLE_FLAG_INCENTIVE_PRIORITY = 4

    }
}

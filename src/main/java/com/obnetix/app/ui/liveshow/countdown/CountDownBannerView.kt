/*
 * Renders one countdown banner and advances it one step per tick. First a visible timer counts ttl
 * down. Then a timeout phase shows the timeout background for timeoutTtl ticks. Finally finish
 * notifies the listener and clears the view. Tapping the banner routes to its redirectUrl.
 */
package com.obnetix.app.ui.liveshow.countdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.CountDownBanner
import com.pelmebex.bidding.CountDownFinishListener
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.TimeUtils

/**
 * With no (Context, AttributeSet) constructor, this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class CountDownBannerView(context: Context, countDownBanner: CountDownBanner) :
    FrameLayout(context) {

    @BindView(R.id.iv_bg)
    lateinit var ivBg: ImageView

    @BindView(R.id.tv_timer)
    lateinit var tvTimer: TextView

    var countDownBanner = countDownBanner
    private var ttl = 0
    private var bgUrl: String? = null
    private var timeoutTtl = 0

    var countDownViewFinishListener: CountDownFinishListener<CountDownBanner>? = null

    init {
        ButterKnife.bind(
            this,
            LayoutInflater.from(context).inflate(R.layout.layout_count_down_banner, this, true)
        )
        this.setOnClickListener { SquareRouter.route(context, this.countDownBanner.redirectUrl) }
    }

    private fun setTimerText(ttl: Int) {
        // Uses TimeUtils.formatDuration from 60 up and the seconds string below that. The test
        // reads the field, which equals the argument at every call here.
        if (this.ttl >= 60) {
            tvTimer.text = TimeUtils.formatDuration(ttl)
        } else {
            tvTimer.text = CommonUtils.getFormattedString(R.string.seconds, ttl)
        }
    }

    fun setBanner(countDownBanner: CountDownBanner) {
        // Accepts only data equal, by equals, to the banner already held; anything else leaves the
        // view unchanged.
        if (countDownBanner != this.countDownBanner) {
            // check if belongs to me
            return
        }
        this.countDownBanner = countDownBanner
        this.ttl = countDownBanner.ttl
        this.timeoutTtl = countDownBanner.timeoutTtl
        render(countDownBanner)
    }

    /**
     * Example: with ttl 2 and timeoutTtl 1, the ticks show 2, then 1, then one timeout tick with
     * the timer hidden, and the fourth tick calls finish.
     */
    fun tick() {
        if (this.ttl > 0) {
            tickTtl()
        } else {
            tickTimeout()
        }
    }

    fun tickTimeout() {
        // This runs on every tick once ttl is 0, so the timeout background is loaded again on each
        // of those ticks.
        if (timeoutTtl > 0) {
            loadBackground(countDownBanner.timeoutBgUrl)
            tvTimer.visibility = View.GONE
            timeoutTtl -= 1
        } else {
            finish()
        }
    }

    fun tickTtl() {
        tvTimer.visibility = View.VISIBLE
        setTimerText(this.ttl)
        this.ttl -= 1
    }

    fun finish() {
        ttl = 0
        timeoutTtl = 0
        countDownViewFinishListener?.onCountDownFinish(countDownBanner)
        clearBackground()
    }

    private fun loadBackground(url: String?) {
        if (url == null) {
            ivBg.setImageDrawable(null)
            ImageLoader4.with(this).clear(ivBg)
            bgUrl = null
            return
        } else {
            ImageLoader4.with(this).load(url).centerCrop().into(ivBg)
            bgUrl = url
        }
    }

    private fun clearBackground() {
        ivBg.setImageDrawable(null)
        ImageLoader4.with(this).clear(ivBg)
        // The timer text is emptied too, so a finished banner shows neither an image nor a time.
        tvTimer.text = ""
    }

    private fun render(countDownBanner: CountDownBanner) {
        loadBackground(countDownBanner.bgUrl)
        setTimerText(countDownBanner.ttl)
    }

    override fun toString(): String {
        return "[${countDownBanner.id}] ---> ${super.toString()}"
    }

}

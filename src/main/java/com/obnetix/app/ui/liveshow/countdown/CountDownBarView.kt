/*
 * Shows one countdown banner with a two-color gradient, a prefix icon, a title and a
 * remaining-time label, and opens the bar's redirect URL on click. The caller passes new data
 * through updateCountDownBar and moves time forward by calling refreshCountDown again and again.
 * Each call either ticks remainingSeconds down, spends one unit of timeoutTtl while the timeout
 * text shows, or finishes. Finishing clears both counters, passes the current bar to
 * countDownViewFinishListener and blanks every view.
 */
package com.obnetix.app.ui.liveshow.countdown

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutCountDownBarBinding
import com.obnetix.app.model.data.liveshow.CountDownBar
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CountDownFinishListener
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.scaleFloat

class CountDownBarView @JvmOverloads constructor(context: Context, countDownBar: CountDownBar) : FrameLayout(context) {

  private val binding = LayoutCountDownBarBinding.inflate(LayoutInflater.from(context), this)

  var countDownBar: CountDownBar = countDownBar

  /**
   * Starts at 0, so until a matching updateCountDownBar arrives, refreshCountDown goes straight to
   * the timeout branch.
   */
  private var remainingSeconds = 0

  var countDownViewFinishListener: CountDownFinishListener<CountDownBar>? = null

  /**
   * Null means the timeout text has no limit and stays until the bar expires.
   */
  private var timeoutTtl: Int? = null

  init {
    setOnClickListener {
      openRedirectUrl(context, this, it)
    }
  }

  private fun setTvCountDownText(ttl: Int) {
    // The format is chosen by the remainingSeconds field, not the ttl argument: at 75 it uses
    // formatDuration, at 30 the seconds string.
    if (remainingSeconds >= 60) {
      binding.countDown.text = TimeUtils.formatDuration(ttl)
    } else {
      binding.countDown.text = CommonUtils.getFormattedString(R.string.seconds, ttl)
    }
  }

  fun updateCountDownBar(countDownBar: CountDownBar) {
    // Only updates for the bar this view already shows are applied
    if (this.countDownBar != countDownBar) {
      return
    }
    if (countDownBar.isExpired()) {
      finishCountDown()
    } else {
      this.countDownBar = countDownBar
      this.remainingSeconds = countDownBar.ttl
      this.timeoutTtl = countDownBar.timeoutTtl
      bindViews(countDownBar)
    }
  }

  fun refreshCountDown() {
    if (countDownBar.isExpired()) {
      finishCountDown()
    } else {
      // Update count down
      binding.titleText.text = countDownBar.text
      if (remainingSeconds > 0) {
        // Tick count down
        tickCountDown()
      } else {
        // Show timeout text
        showTimeoutText()
      }
    }
  }

  private fun showTimeoutText() {
    binding.countDown.visibility = View.GONE
    // A sticky bar only hides the countdown label and does not spend timeoutTtl.
    if (!countDownBar.isStickyVisible()) {
      if (countDownBar.timeoutText != null) {
        binding.titleText.text = countDownBar.timeoutText
        // Each call spends one unit, so timeoutTtl 2 shows the timeout text on two calls and
        // finishes on the third.
        timeoutTtl?.let {
          if (it > 0) {
            timeoutTtl = timeoutTtl?.minus(1)
          } else {
            finishCountDown()
          }
        }
      } else {
        finishCountDown()
      }
    }
  }

  private fun tickCountDown() {
    binding.countDown.visibility = View.VISIBLE
    // Shown before the decrement, so remainingSeconds 3 displays 3, 2 and 1 over three calls, and
    // the fourth switches to the timeout text.
    setTvCountDownText(remainingSeconds)
    remainingSeconds -= 1
  }

  private fun finishCountDown() {
    // State is cleared before the listener runs, so a listener that calls back into this view
    // finds no remaining time.
    remainingSeconds = 0
    timeoutTtl = null
    countDownViewFinishListener?.onCountDownFinish(countDownBar)
    resetViews()
  }

  private fun resetViews() {
    binding.content.background = null
    binding.countDown.background = null
    binding.prefix.setImageDrawable(null)
    // Cancels any pending image load so the icon is not filled in after the reset.
    ImageLoader4.with(this).clear(binding.prefix)
    binding.countDown.text = ""
    binding.titleText.text = ""
  }

  private fun bindViews(countDownBar: CountDownBar) {
    binding.content.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
        ColorUtils.parseColor(countDownBar.leftColor),
        ColorUtils.parseColor(countDownBar.rightColor)
    )).apply {
      cornerRadius = 6f.scaleFloat
    }
    binding.countDown.background = GradientDrawable().apply {
      setColor(ColorUtils.parseColor(countDownBar.ttlBgColor))
      // Pairs are top-left, top-right, bottom-right and bottom-left, which gives large corners at
      // top-left and bottom-right.
      cornerRadii = floatArrayOf(12f.scaleFloat, 12f.scaleFloat, 2f.scaleFloat, 2f.scaleFloat, 12f.scaleFloat, 12f.scaleFloat, 2f.scaleFloat, 2f.scaleFloat)
    }
    ImageLoader4.with(this)
            .load(countDownBar.prefixIconUri)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.prefix)
    binding.titleText.text = this.countDownBar.text
    setTvCountDownText(this.countDownBar.ttl)
  }

  override fun toString(): String {
    return "[${countDownBar.text}] ---> ${super.toString()}"
  }

  companion object {

    private fun openRedirectUrl(context: Context, countDownBarView: CountDownBarView, clickedView: View) {
      // Reads the field at click time, so the URL from the latest applied update is used.
      SquareRouter.route(context, countDownBarView.countDownBar.redirectUrl)
    }
  }
}

/*
 * Shows the song-booking sheet of a live show as a three-page pager, with a search bar, a settings
 * button for anchors and a one-time animated hint pointing at that button. show() stores the show
 * id and anchor flag, onCreate reads them, and they pick the pages and tab titles. The sheet
 * closes itself when a BookAccompanyEvent or LiveEndEvent arrives. The hint runs from setupViews
 * through handleHintTouch and showHint to startHintAnimation, which marks it shown and chains a
 * bounce with a fade; onDestroy detaches and ends the bounce animator.
 */
package com.obnetix.app.ui.ktv.book

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obnetix.app.R
import com.obnetix.app.events.live.BookAccompanyEvent
import com.obnetix.app.ui.ktv.KtvSettingDialog
import com.obnetix.app.ui.ktv.book.fragment.LiveShowBookedKtvPage
import com.obnetix.app.ui.ktv.book.fragment.LiveShowRecommendKtvPage
import com.obnetix.app.ui.ktv.book.fragment.LiveShowSungPage
import com.obnetix.app.ui.ktv.search.LiveShowKtvSearchDialog
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.scaleFloat
import com.pelmebex.bidding.scaleToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveShowKtvBookDialog : BaseLiveKtvBookDialog() {
    /**
     * Created in showHint and null until then, so startHintAnimation checks it before animating.
     */
    private var hintView: LiveShowKtvHintView? = null
    /**
     * Kept as a field so onDestroy can detach and stop the bounce.
     */
    private var hintAnimator: ObjectAnimator? = null
    /**
     * Counts bounce repeats so the fade can start at the 7th; it is not reset, which holds up
     * because the hint runs only once.
     */
    private var hintRepeatCount = 0
    private var isAnchor = false
    private var liveShowId: String = ""

    companion object {
        private val TAG = "LiveShowKtvBookDialog"
        private val ARG_LIVE_SHOW_ID = "args_live_show_id"
        private val ARG_IS_ANCHOR = "args_is_anchor"

        @JvmStatic
        fun show(fm: FragmentManager, liveShowId: String, isAnchor: Boolean) {
            val fragment = LiveShowKtvBookDialog()
            fragment.arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
                putBoolean(ARG_IS_ANCHOR, isAnchor)
                putBoolean("args_show_back_ui", true)
            }
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }

    /**
     * Both roles share the first and third titles; the middle tab reads as mine for anchors and as
     * already sung for everyone else.
     */
    override fun createPagerAdapter() = IndicatorAdapter(binding.ktvViewPager,
            if (isAnchor) intArrayOf(R.string.accompanies_recommend, R.string.accompanies_mine, R.string.accompanies_have_received)
            else intArrayOf(R.string.accompanies_recommend, R.string.accompanies_have_sung, R.string.accompanies_have_received))

    override fun onPageChanged(selectedPage: Int) {
        AppPreferences.getInstance().putInt(R.string.saved_ktv_selected_page, selectedPage)
    }

    /**
     * POSTING runs the handler on whatever thread posted the event, so unlike the LiveEndEvent
     * handler below, this dismissal is not moved to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleBookAccompanyEvent(event: BookAccompanyEvent) {
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        liveShowId = requireArguments().getString(ARG_LIVE_SHOW_ID)!!
        isAnchor = requireArguments().getBoolean(ARG_IS_ANCHOR)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Listeners are removed before end() so the end callback, which hides hintView, does not
        // fire while the dialog is being torn down.
        hintAnimator?.removeAllListeners()
        hintAnimator?.removeAllUpdateListeners()
        hintAnimator?.end()
    }

    override fun setupViews() {
        super.setupViews()

        binding.llSearchBar.setOnClickListener { onSearchClick(it) }

        binding.ktvViewPager.adapter = LiveShowKtvPagerAdapter()

        binding.flApply.visibility = View.GONE

        // The settings button appears only for anchors, and only while this preference is false.
        val isPublishOnTrial = AppPreferences.getInstance().getBoolean(R.string.saved_is_publish_on_trial, false)
        if (isAnchor && !isPublishOnTrial) {
            binding.tvSetting.visibility = View.VISIBLE
            binding.tvSetting.setOnClickListener { onSettingClick(it) }

            // The setting hint is shown only once
            if (!AppPreferences.getInstance().getBoolean(R.string.saved_ktv_setting_hint_has_shown, false)) {
                // The hint goes through the layout callback on tvSetting because showHint reads
                // that view's on-screen rect and width.
                CommonUtils.addLayoutCallback(binding.tvSetting, ::handleHintTouch)
            }
        } else {
            binding.tvSetting.visibility = View.GONE
        }
    }

    private fun onSearchClick(view: View) {
        LiveShowKtvSearchDialog.show(parentFragmentManager, liveShowId, isAnchor)
    }

    override fun savedSelectedPage(): Int = AppPreferences.getInstance().getInt(R.string.saved_ktv_selected_page, -1)

    private fun onSettingClick(view: View) {
        KtvSettingDialog.launch(childFragmentManager)
    }

    private fun handleHintTouch(): Boolean {
        showHint()
        return true
    }

    private fun startHintAnimation() {
        val hintView = hintView ?: return

        // The flag is saved as soon as the animation starts, so closing the sheet mid-animation
        // still counts as shown.
        AppPreferences.getInstance().putBoolean(R.string.saved_ktv_setting_hint_has_shown, true)

        // REVERSE with repeatCount 10 gives 11 passes of 700 ms, about 7.7 s of bouncing between
        // the scaled -7 offset and rest.
        hintAnimator = ObjectAnimator.ofFloat(hintView, View.TRANSLATION_Y, -7f.scaleFloat(), 0f).apply {
            duration = 700
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 10
        }

        val alphaAnimator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 1f, 0f).apply {
            duration = 2000
            interpolator = DecelerateInterpolator()
        }

        // After the 7th bounce the hint starts fading out
        hintAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                hintRepeatCount++
                if (hintRepeatCount == 7) {
                    alphaAnimator.start()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                CommonUtils.setViewGone(this@LiveShowKtvBookDialog.hintView, true)
            }
        })
        hintAnimator?.start()
    }

    private fun showHint() {
        hintView = LiveShowKtvHintView(requireContext())
        val settingsButtonBound = Rect()
        binding.tvSetting.getGlobalVisibleRect(settingsButtonBound)
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            val margin = 5f.scaleToInt()
            // getGlobalVisibleRect gives screen coordinates; subtracting the status bar height
            // measures the margin from below the status bar, placing the hint just under the
            // button.
            topMargin = settingsButtonBound.bottom - CommonUtils.getStatusBarHeight() + margin
            rightMargin = margin
            gravity = Gravity.END
        }
        // Point the arrow at the horizontal center of the setting button
        hintView?.setIvArrowRightMargin(CommonUtils.getScreenWidth() - settingsButtonBound.right + binding.tvSetting.width / 2 - 9f.scaleToInt() - lp.rightMargin)
        // The view is attached first because startHintAnimation animates it where it was placed.
        binding.parent.addView(hintView, lp)
        startHintAnimation()
    }

    private inner class LiveShowKtvPagerAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Index 0 is the recommended list, 1 is LiveShowSungPage for either role, and 2 or any
         * higher index is the booked list.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> LiveShowRecommendKtvPage.newInstance(liveShowId, isAnchor)
            1 -> LiveShowSungPage.newInstance(liveShowId, isAnchor)
            else -> LiveShowBookedKtvPage.newInstance(liveShowId, isAnchor)
        }

        /**
         * Three pages, matching the three titles that createPagerAdapter sets for either role.
         */
        override fun getCount() = 3
    }
}

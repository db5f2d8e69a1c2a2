/*
 * Shows a bar announcing that a user entered a live room. The bar slides in from the right,
 * pauses, then leaves to the left, and completion is reported to a listener so the caller can move
 * on. setData fills the texts, icon and medals and stores the EnterRoomBar. startAnimation then
 * picks the fans-club, slide or image sequence from that stored data, building each AnimatorSet on
 * first use and reusing it afterwards. stopAnimation ends any running set, while recycle first
 * removes the listeners so ending it no longer reaches giftAnimationEndListener.
 */
package com.obnetix.app.ui.custom.live.vipmessage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.databinding.CustomLiveUserEnterRoomBarBinding
import com.obnetix.app.model.data.liveshow.EnterRoomBar
import com.pelmebex.bidding.AnimationEndListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.GiftAnimationView
import com.pelmebex.bidding.ImageLoader4

/**
 * The three AnimatorSet fields stay null until startAnimation first needs that kind of sequence,
 * so a view that only ever shows one kind builds only one set.
 */
class EnterRoomBarView(context: Context) : FrameLayout(context), GiftAnimationView {
    var slideAnimation: AnimatorSet? = null
    var imageAnimation: AnimatorSet? = null
    var fansClubAnimation: AnimatorSet? = null
    private val binding: CustomLiveUserEnterRoomBarBinding = CustomLiveUserEnterRoomBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var enterRoomBar: EnterRoomBar? = null
    private var giftAnimationEndListener: AnimationEndListener? = null

    init {
        // Parks the bar one screen width to the right, the same value every in-animator starts
        // from, so the bar is off screen before the first start and does not jump on its first
        // frame.
        binding.barParent.translationX = CommonUtils.getScreenWidth().toFloat()
    }

    /**
     * Inside playSequentially, each child's startDelay counts from the end of the previous child,
     * giving 200 + (200 + 500) + (2300 + 300) + 400 = 3900 ms in total.
     */
    fun buildImageAnimation() {
        val inAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, CommonUtils.getScreenWidth().toFloat(), 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }
        val imageAnimator = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(binding.vipIcon, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(binding.vipIcon, View.TRANSLATION_X, 0f, (-CommonUtils.dpToPx(74f))),
                    ObjectAnimator.ofFloat(binding.vipIcon, View.TRANSLATION_Y, 0f, CommonUtils.dpToPx(46f))
            )
            interpolator = DecelerateInterpolator()
            duration = 500
            startDelay = 200
        }
        val iconOutAnimator = ObjectAnimator.ofFloat(binding.vipIcon, View.ALPHA, 1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 300
            // The 2300 ms delay is how long the bar rests fully on screen before the icon fades.
            startDelay = 2300
        }
        val outAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, 0f, -CommonUtils.getScreenWidth().toFloat()).apply {
            // AnticipateInterpolator first pulls the bar slightly right before it accelerates off
            // the left edge.
            interpolator = AnticipateInterpolator()
            duration = 400
        }
        imageAnimation = AnimatorSet().apply {
            playSequentially(inAnimator, imageAnimator, iconOutAnimator, outAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The icon is only shown while this set plays, and it is hidden again in
                    // onAnimationEnd, so other sequences never show it.
                    binding.vipIcon.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.vipIcon.visibility = View.GONE
                    giftAnimationEndListener?.onAnimationEnd()
                }
            })
        }
    }

    /**
     * The bar comes in over 200 ms, rests for the 2300 ms delay, then leaves in 300 ms, for 2800
     * ms in total.
     */
    fun buildSlideAnimation() {
        val inAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, CommonUtils.getScreenWidth().toFloat(), 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }
        val outAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, 0f, -CommonUtils.getScreenWidth().toFloat()).apply {
            interpolator = AnticipateInterpolator()
            duration = 300
            startDelay = 2300
        }
        slideAnimation = AnimatorSet().apply {
            playSequentially(inAnimator, outAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    giftAnimationEndListener?.onAnimationEnd()
                }
            })
        }
    }

    /**
     * Total time is 200 + (200 + 400) + (800 + 200) + 400 = 2200 ms, with both icons animated in
     * step.
     */
    fun buildFansClubAnimation() {
        val inAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, CommonUtils.getScreenWidth().toFloat(), 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }
        val outAnimator = ObjectAnimator.ofFloat(binding.barParent, View.TRANSLATION_X, 0f, -CommonUtils.getScreenWidth().toFloat()).apply {
            interpolator = AnticipateInterpolator()
            duration = 400
        }
        val iconInAnimator1 = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(binding.fansClubsEnterIcon1, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(binding.fansClubsEnterIcon1, View.SCALE_Y, 0f, 1f)
            )
        }
        val iconInAnimator2 = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(binding.fansClubsEnterIcon2, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(binding.fansClubsEnterIcon2, View.SCALE_Y, 0f, 1f)
            )
        }

        val iconInAnimator = AnimatorSet().apply {
            playTogether(
                    iconInAnimator1,
                    iconInAnimator2
            )
            // A duration set on an AnimatorSet is applied to all its children, so each scale
            // animator inside runs for 400 ms.
            duration = 400
            startDelay = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // fansClubsEnterAnim is shown only once the icons begin scaling from 0. Before
                    // that it stays hidden, and it is hidden again when the whole fans-club set
                    // ends.
                    binding.fansClubsEnterAnim.visibility = View.VISIBLE
                }
            })
        }
        val iconOutAnimator = AnimatorSet().apply {
            playTogether(
                    AnimatorSet().apply {
                        playTogether(
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon1, View.ALPHA, 1f, 0f),
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon1, View.TRANSLATION_X, 0f, CommonUtils.dpToPx(15f)),
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon1, View.TRANSLATION_Y, 0f, -CommonUtils.dpToPx(15f))
                        )
                    },
                    AnimatorSet().apply {
                        playTogether(
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon2, View.ALPHA, 1f, 0f),
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon2, View.TRANSLATION_X, 0f, CommonUtils.dpToPx(15f)),
                                ObjectAnimator.ofFloat(binding.fansClubsEnterIcon2, View.TRANSLATION_Y, 0f, -CommonUtils.dpToPx(15f))

                        )
                    }
            )
            startDelay = 800
            duration = 200
        }
        // Every child animator has explicit start values, so starting this cached set again resets
        // the bar and icons instead of continuing from where they ended.
        fansClubAnimation = AnimatorSet().apply {
            playSequentially(inAnimator, iconInAnimator, iconOutAnimator, outAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.fansClubsEnterAnim.visibility = View.GONE
                    giftAnimationEndListener?.onAnimationEnd()
                }
            })
        }
    }

    override fun isAnimating(): Boolean {
        // isStarted also covers the startDelay period, so a sequence waiting on a delay still
        // counts as animating.
        return slideAnimation?.isStarted ?: false
                || slideAnimation?.isRunning ?: false
                || imageAnimation?.isStarted ?: false
                || imageAnimation?.isRunning ?: false
                || fansClubAnimation?.isStarted ?: false
                || fansClubAnimation?.isRunning ?: false
    }

    override fun startAnimation() {
        // If setData has not been called, enterRoomBar is null and nothing starts. No end callback
        // fires in that case.
        enterRoomBar?.apply {
            when {
                // The fans-club purpose takes precedence. For example, a bar with that purpose and
                // a non-empty animationImageUrl still plays the fans-club sequence.
                !TextUtils.isEmpty(purpose) && purpose == EnterRoomBar.ENTER_PURPOSE_FANS_CLUBS -> {
                    if (fansClubAnimation == null) {
                        buildFansClubAnimation()
                    }
                    fansClubAnimation?.start()
                }
                // Without an image URL, the plain slide runs; any other bar gets the image
                // sequence.
                TextUtils.isEmpty(animationImageUrl) -> {
                    if (slideAnimation == null) {
                        buildSlideAnimation()
                    }
                    slideAnimation?.start()
                }
                else -> {
                    if (imageAnimation == null) {
                        buildImageAnimation()
                    }
                    imageAnimation?.start()
                }
            }
        }
    }

    override fun stopAnimation() {
        // end() jumps each set to its final values, so the bar finishes off screen to the left and
        // the end listeners run.
        slideAnimation?.end()
        imageAnimation?.end()
        fansClubAnimation?.end()
    }

    override fun recycle() {
        // Listeners are removed before end(), so these onAnimationEnd handlers do not run. The end
        // listener is not notified, and the vipIcon and fansClubsEnterAnim visibility are not
        // reset here.
        slideAnimation?.removeAllListeners()
        slideAnimation?.end()
        imageAnimation?.removeAllListeners()
        imageAnimation?.end()
        fansClubAnimation?.removeAllListeners()
        fansClubAnimation?.end()
    }

    fun setData(enterRoomBar: EnterRoomBar) {
        this.enterRoomBar = enterRoomBar
        binding.enterRoomBar.setData(enterRoomBar)
        // truncateText is given a limit of 8 for the displayed name.
        binding.nameText.text = CommonUtils.truncateText(enterRoomBar.user.name, 8)
        binding.nameText.setTextColor(enterRoomBar.getNameColor())
        binding.messageText.text = enterRoomBar.text
        // Clearing the drawable keeps a previous user's image from lingering when a bar without an
        // image URL reuses this view.
        if (TextUtils.isEmpty(enterRoomBar.animationImageUrl)) {
            binding.vipIcon.setImageDrawable(null)
        } else if (!CommonUtils.isActivityGone(context)) {
            ImageLoader4.with(context)
                    .load(enterRoomBar.animationImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.vipIcon)
        }
        val activity: Activity? = CommonUtils.getActivity(context)
        // Medals are bound only when an Activity can be obtained from the context; otherwise
        // medalGroup keeps its previous content.
        if (activity != null) {
            binding.medalGroup.bindMedals(ImageLoader4.with(activity), enterRoomBar.user, enterRoomBar.user.fansClubsMedal, enterRoomBar.user.liveGroupMedalUrl)
        }
    }

    override fun setGiftAnimationEndListener(listener: AnimationEndListener?) {
        // Passing null stops all later end notifications from the three sequences.
        giftAnimationEndListener = listener
    }
}

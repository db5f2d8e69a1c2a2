/*
 * A FrameLayout that plays a PK "VS" intro. Two bars slide in from off-screen and the VS icon
 * shrinks in while it fades in. After a pause, everything slides and fades out. bindUsers starts
 * the sequence, and the reveal starts 400 ms later. When the reveal ends, it posts the exit 2500
 * ms later, so the timeline is: bars in at 0–500 ms, reveal at 400–1200 ms, exit at 3700–4100 ms.
 * All delays go through one shared handler. resetPosition and release clear that handler, which
 * cancels any reveal or exit still pending.
 */
package com.obnetix.app.ui.liveshow.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.CustomPkVsBinding
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ElasticOutInterpolator
import com.pelmebex.bidding.ImageLoader4

class LiveShowPKVSViews(context: Context) : FrameLayout(context) {

    /**
     * The cast throws if the view is inflated in a context whose activity is not a BaseActivity.
     */
    private val activity = CommonUtils.getActivity(context) as BaseActivity
    private val handler = Handler()

    private val binding = CustomPkVsBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var enterLeftAnimator: ObjectAnimator
    private lateinit var enterRightAnimator: ObjectAnimator
    private lateinit var revealAnimatorSet: AnimatorSet
    private lateinit var exitLeftAnimator: ObjectAnimator
    private lateinit var exitRightAnimator: ObjectAnimator
    private lateinit var exitAnimatorSet: AnimatorSet

    init {
        // The handler and binding are declared above init, so they are ready when resetPosition
        // runs here.
        resetPosition()
        // The left bar moves from its off-screen offset to 0 with an overshoot tension of 1.9 over
        // 500 ms. The right bar mirrors it from the positive side.
        enterLeftAnimator = ObjectAnimator.ofFloat(binding.flPkBarLeft, TRANSLATION_X, -SLIDE_OFFSET, 0f).apply {
            interpolator = OvershootInterpolator(1.9f)
            duration = 500
        }
        enterRightAnimator = ObjectAnimator.ofFloat(binding.flPkBarRight, TRANSLATION_X, SLIDE_OFFSET, 0f).apply {
            interpolator = OvershootInterpolator(1.9f)
            duration = 500
        }
        // During the reveal the VS icon shrinks from 2x to 1x while fading in, all three together
        // over 800 ms.
        val alpha = ObjectAnimator.ofFloat(binding.ivVs, ALPHA, 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(binding.ivVs, SCALE_X, 2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivVs, SCALE_Y, 2f, 1f)
        revealAnimatorSet = AnimatorSet().apply {
            playTogether(alpha, scaleX, scaleY)
            interpolator = ElasticOutInterpolator()
            duration = 800
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.ivVsBg.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Holds the finished VS for 2500 ms before playing the exit.
                    handler.postDelayed({
                        playExitAnimations()
                    }, 2500)
                }
            })
        }
        exitLeftAnimator = ObjectAnimator.ofFloat(binding.flPkBarLeft, TRANSLATION_X, 0f, -SLIDE_OFFSET).apply {
            interpolator = AccelerateInterpolator()
            duration = 400
        }
        exitRightAnimator = ObjectAnimator.ofFloat(binding.flPkBarRight, TRANSLATION_X, 0f, SLIDE_OFFSET).apply {
            interpolator = AccelerateInterpolator()
            duration = 400
        }
        // The exit fades the whole VS container, not only the icon, while the icon grows back to
        // 2x.
        val alpha2 = ObjectAnimator.ofFloat(binding.flVsParent, ALPHA, 1f, 0f)
        val scaleX2 = ObjectAnimator.ofFloat(binding.ivVs, SCALE_X, 1f, 2f)
        val scaleY2 = ObjectAnimator.ofFloat(binding.ivVs, SCALE_Y, 1f, 2f)
        exitAnimatorSet = AnimatorSet().apply {
            playTogether(alpha2, scaleX2, scaleY2)
            interpolator = AccelerateInterpolator()
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After the exit, the container stays at alpha 0; bindUsers sets it back to 1
                    // before the next run.
                    binding.ivVsBg.visibility = View.GONE
                }
            })
        }
        resetPosition()
    }

    fun playExitAnimations() {
        // The background is made visible before the exit so that it fades out with the container.
        binding.ivVsBg.visibility = View.VISIBLE
        exitLeftAnimator.start()
        exitRightAnimator.start()
        exitAnimatorSet.start()
    }

    fun bindUsers(anchor: BaseUser, oppositeUser: BaseUser) {
        // Image loads are skipped for a destroyed or finishing activity, but the names and the
        // animation still run.
        if (!activity.isDestroyedOrFinishing()) {
            ImageLoader4.with(activity).load(anchor.photoUrl).placeholder(R.drawable.avatar_holder)
                .override(CommonUtils.dpToPxInt(44f)).into(binding.ivPkInfoAvatarLeft)
            ImageLoader4.with(activity).load(oppositeUser.photoUrl).placeholder(R.drawable.avatar_holder)
                .override(CommonUtils.dpToPxInt(44f)).into(binding.ivPkInfoAvatarRight)
        }
        binding.tvPkInfoNameLeft.text = anchor.name
        binding.tvPkInfoNameRight.text = oppositeUser.name
        // Restores the start state, since a previous exit leaves the bars off-screen and the
        // container transparent. ivVs starts at alpha 0 so that the reveal fades it in.
        binding.flPkBarLeft.translationX = -SLIDE_OFFSET
        binding.flPkBarRight.translationX = SLIDE_OFFSET
        binding.flVsParent.alpha = 1f
        binding.ivVs.alpha = 0f
        enterLeftAnimator.start()
        enterRightAnimator.start()
        // The reveal starts at 400 ms and overlaps the last 100 ms of the 500 ms bar entry.
        handler.postDelayed({
            revealAnimatorSet.start()
        }, 400)
    }

    fun resetPosition() {
        // Cancels any pending reveal or exit post. This sets ivVs to alpha 1, while bindUsers sets
        // it to 0 before it animates.
        handler.removeCallbacksAndMessages(null)
        binding.flPkBarLeft.translationX = -SLIDE_OFFSET
        binding.flPkBarRight.translationX = SLIDE_OFFSET
        binding.ivVsBg.visibility = View.GONE
        binding.ivVs.alpha = 1f
    }

    fun release() {
        // Removing the listeners stops a reveal that is still running from posting the exit when
        // it ends. Animators that are already running are not cancelled.
        revealAnimatorSet.removeAllListeners()
        exitAnimatorSet.removeAllListeners()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Computed once, from half the screen width plus 65 dp minus 87 dp. For example, with a
         * 1080 px wide screen at 3 px per dp: 540 + 195 − 261 = 474 px.
         */
        val SLIDE_OFFSET = (CommonUtils.getScreenWidth() / 2 + CommonUtils.dpToPx(65f) - CommonUtils.dpToPx(87f)).toFloat()
    }
}

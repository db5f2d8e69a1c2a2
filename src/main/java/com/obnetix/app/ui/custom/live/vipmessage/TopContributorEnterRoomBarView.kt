/*
 * Shows a bar for a top contributor entering the room. setData picks the week or all badge layout
 * and fills in the name, text, medals and avatar. startAnimation builds one AnimatorSet on its
 * first call and restarts that same set on later calls. The set slides the bar in from the right,
 * blinks the star, slides the bar out to the left, and then notifies the registered end listener.
 */
package com.obnetix.app.ui.custom.live.vipmessage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.obnetix.app.databinding.CustomTopUserEnterRoomBinding
import com.obnetix.app.model.data.liveshow.TopContributorEnterRoomBar
import com.pelmebex.bidding.AnimationEndListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.GiftAnimationView
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5

class TopContributorEnterRoomBarView : FrameLayout, GiftAnimationView {

    companion object ViewConfig {
        /**
         * Computed once from the screen width. The bar starts at this offset, just off-screen to
         * the right, and leaves at its negative, off-screen to the left.
         */
        val hiddenOffsetX = CommonUtils.getScreenWidth().toFloat()
    }

    private val binding = CustomTopUserEnterRoomBinding.inflate(LayoutInflater.from(context), this, true)

    private var giftAnimationEndListener: AnimationEndListener? = null
    private var animatorSet: AnimatorSet? = null

    constructor(context: Context) : super(context) {
        // Keeps the bar out of sight until the enter animation moves it to 0.
        binding.parent.translationX = hiddenOffsetX
    }

    private fun createAnimator() {
        //把内容从屏幕右侧移到左侧呈现出来，耗时300毫秒
        val animator1 = ObjectAnimator.ofFloat(binding.parent, View.TRANSLATION_X, hiddenOffsetX, 0f)
        animator1.duration = 300
        animator1.interpolator = DecelerateInterpolator()

        //保持不动，并且闪烁，耗时2.7秒
        val animator2 = ObjectAnimator.ofFloat(binding.ivStar, View.ALPHA, 0.2f, 1f, 0.2f, 1f)
        animator2.duration = 2700
        animator2.interpolator = LinearInterpolator()

        //从往左侧移动，直到屏幕外，耗时300毫秒
        val animator3 = ObjectAnimator.ofFloat(binding.parent, View.TRANSLATION_X, 0f, -hiddenOffsetX)
        animator3.duration = 300
        animator3.interpolator = AccelerateInterpolator()

        // The three steps run one after another, so the set lasts 300 + 2700 + 300 = 3300 ms.
        animatorSet = AnimatorSet().also {
            it.playSequentially(animator1, animator2, animator3)
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This runs after the slide-out finishes, and also when stopAnimation ends the
                    // set early.
                    giftAnimationEndListener?.onAnimationEnd()
                }
            })
        }
    }

    override fun isAnimating(): Boolean {
        // Counts the set as animating when either flag is set, from start() until it ends.
        return animatorSet?.isRunning == true || animatorSet?.isStarted == true
    }

    override fun startAnimation() {
        // The set is created once and reused, so later calls replay the same animators.
        if (animatorSet == null) {
            createAnimator()
        }
        animatorSet?.start()
    }

    override fun stopAnimation() {
        animatorSet?.end()
    }

    override fun recycle() {
        // Listeners are removed first, so the end() that follows does not notify
        // giftAnimationEndListener.
        animatorSet?.removeAllListeners()
        animatorSet?.end()
    }

    fun setData(data: TopContributorEnterRoomBar) {
        // Any other rankName leaves visibility and padding as a previous setData call left them.
        when (data.rankName) {
            "week" -> {
                binding.ivEnterWeek.visibility = View.VISIBLE
                binding.ivEnterAll.visibility = View.GONE
                binding.ivStar.visibility = View.GONE
                binding.flContentParent.setPadding(0, CommonUtils.dpToPxInt(1f), 0, CommonUtils.dpToPxInt(2f))
            }
            "all" -> {
                binding.ivEnterWeek.visibility = View.GONE
                binding.ivEnterAll.visibility = View.VISIBLE
                binding.ivStar.visibility = View.VISIBLE
                binding.flContentParent.setPadding(0, 0, 0, 0)
            }
        }
        binding.tvName.text = CommonUtils.truncateText(data.user.name, 8)
        binding.tvText.text = data.text

        // Medals are bound only when an activity can be resolved from the context; otherwise the
        // medal group keeps its previous state.
        CommonUtils.getActivity(context)?.let {
            binding.rectMedalGroup.bindMedals(
                requests = ImageLoader4.with(it),
                user = data.user,
                fansClubsMedal = data.user.fansClubsMedal,
                liveGroupMedalUrl = null
            )
        }

        ImageLoader5.loadAvatar(data.user.photoUrl, binding.ivAvatar)
    }

    override fun setGiftAnimationEndListener(giftAnimationEndListener: AnimationEndListener?) {
        this.giftAnimationEndListener = giftAnimationEndListener
    }
}

/*
 * Shows a user's avatar over a rounded background, with a pulsing aura and an optional identifying
 * label. The caller picks hideAvatarBadge or showAvatarBadge, which both reload the avatar and
 * differ only in the label's visibility. show runs the inherited show and then starts the aura
 * loop, and hide ends the loop after the inherited hide. Because the aura repeats forever, ending
 * it in hide is what stops it.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.MultiTransformation
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlSingingIdentifyingBinding
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SizeCropTransformation as CropTransformation
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.SineInterpolator
import com.pelmebex.bidding.RoundingType

class FTLSingingIdentifyingView(context: Context, attributeSet: AttributeSet) :
    AbsFTLAnimFadeView(context, attributeSet) {

    private val binding: CustomFtlSingingIdentifyingBinding =
        CustomFtlSingingIdentifyingBinding.inflate(LayoutInflater.from(context), this, true)

    private val animatorSet = AnimatorSet()

    init {
        // Each cycle grows the aura from 1x to 1.3x while its alpha goes 1 to 0.5 to 0, then
        // restarts from full size and opacity.
        val xAnimator = ObjectAnimator.ofFloat(binding.ivAura, View.SCALE_X, 1f, 1.3f).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
        val yAnimator = ObjectAnimator.ofFloat(binding.ivAura, View.SCALE_Y, 1f, 1.3f).apply {
            repeatCount = ObjectAnimator.INFINITE
        }
        val alphaAnimator =
            ObjectAnimator.ofFloat(binding.ivAura, View.ALPHA, 1f, 0.5f, 0f).apply {
                repeatCount = ObjectAnimator.INFINITE
            }
        animatorSet.apply {
            playTogether(xAnimator, yAnimator, alphaAnimator)
            interpolator = SineInterpolator(-0.5f)
            // Duration on the set applies to each child, so all three animators share one 1700 ms
            // cycle and stay in step.
            duration = 1700
        }

        // The background loads once at construction, cropped to the screen width minus 10 dp by
        // 110 dp and rounded 6 dp on every corner.
        ImageLoader4
            .with(context)
            .load(R.drawable.ftl_accompany_identifying)
            .fitCenter()
            .transform(
                MultiTransformation(
                    CropTransformation(CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(10f), CommonUtils.dpToPxInt(110f)),
                    RoundingType(CommonUtils.dpToPx(6f), 0, RoundingType.CornerType.ALL)
                )
            )
            .into(binding.ivBg)
    }

    fun hideAvatarBadge(userInfo: BaseUser) {
        loadAvatar(userInfo.photoUrl)
        binding.tvIdentifying.visibility = View.GONE
    }

    fun showAvatarBadge(userInfo: BaseUser) {
        loadAvatar(userInfo.photoUrl)
        binding.tvIdentifying.visibility = View.VISIBLE
    }

    /**
     * The load is skipped when the context's activity is gone, and the avatar is requested at 81
     * dp.
     */
    private fun loadAvatar(imageUrl: String) {
        if (!CommonUtils.isActivityGone(context)) ImageLoader4
            .with(context)
            .asBitmap()
            .load(imageUrl)
            .override(CommonUtils.dpToPxInt(81f))
            .placeholder(R.drawable.avatar_holder)
            .into(binding.ivAvatar)
    }

    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        super.show(animFinishListener)
        animatorSet.start()
    }

    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        super.hide(animFinishListener)
        // Without end() the infinitely repeating aura would keep running after the view is hidden.
        animatorSet.end()
    }

}

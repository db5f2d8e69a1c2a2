/*
 * Shows a placard that slides in from beyond the left screen edge, holds, then slides out past the
 * right edge. Before calling show, the caller fills it with one of three layouts: the "your round"
 * card, a user card with name, avatar and order, or the "next round" card. The setters only change
 * views, and show runs the slide and reports its end. cancelAnimations strips listeners before
 * ending the set, so an earlier run's callback never fires.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlPlacardViewBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

class FTLPlacardView(context: Context, attributeSet: AttributeSet) : AbsFTLAnimView(context, attributeSet) {

    private val binding: CustomFtlPlacardViewBinding =
        CustomFtlPlacardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val animatorSet: AnimatorSet

    init {
        // Width is read once here, so both slides always cover the width measured at construction
        // and the container starts and ends fully off screen.
        val screenWidth = CommonUtils.getScreenWidth().toFloat()
        val slideInAnimator =
            ObjectAnimator.ofFloat(binding.flContainer, View.TRANSLATION_X, -screenWidth, 0f).apply {
                interpolator = OvershootInterpolator()
                duration = 250
            }
        val slideOutAnimator =
            ObjectAnimator.ofFloat(binding.flContainer, View.TRANSLATION_X, 0f, screenWidth).apply {
                interpolator = OvershootInterpolator()
                // The container holds at its resting place for 500 ms between slides, so one full
                // run lasts 250 + 500 + 250 = 1000 ms.
                startDelay = 500
                duration = 250
            }
        animatorSet = AnimatorSet().apply {
            playSequentially(slideInAnimator, slideOutAnimator)
        }
    }

    fun showYourRound() {
        binding.flUser.visibility = View.GONE
        binding.tvUserName.visibility = View.GONE
        // Clears the avatar so a previous user's picture is not kept behind the hidden user area.
        binding.ivAvatar.setImageDrawable(null)
        binding.ivPlacard.setImageResource(R.drawable.ftl_placard_your_round)
    }

    fun showUserPlace(userShowingPlaceSync: LiveGroupShowingPlaceSync) {
        binding.flUser.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.VISIBLE
        binding.ivPlacard.setImageResource(R.drawable.ftl_placard_users_round)
        binding.tvUserName.text = userShowingPlaceSync.show.actor.name
        // Order is zero-based, so an order of 0 shows as "1".
        binding.tvOrder.text = (userShowingPlaceSync.order + 1).toString()
        // The avatar load is skipped when the context's activity is gone, and the image view keeps
        // whatever it held before.
        if (!CommonUtils.isActivityGone(context)) ImageLoader4
            .with(context)
            .asBitmap()
            .override(CommonUtils.dpToPxInt(48f))
            .placeholder(R.drawable.avatar_holder)
            .load(userShowingPlaceSync.show.actor.photoUrl)
            .into(binding.ivAvatar)
    }

    fun showNextRound() {
        binding.flUser.visibility = View.GONE
        binding.tvUserName.visibility = View.GONE
        binding.ivAvatar.setImageDrawable(null)
        binding.ivPlacard.setImageResource(R.drawable.ftl_placard_next_round)
    }

    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        // Drop listeners from a previous run before adding a new one
        cancelAnimations()
        visibility = View.VISIBLE
        // show calls cancelAnimations first, so this listener is the only one attached and the
        // callback runs once per completed run.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animFinishListener?.let { it(this@FTLPlacardView) }
            }
        })
        animatorSet.start()
    }

    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        // Hides at once without animating and calls the listener synchronously, before hide
        // returns.
        translationX = 0F
        visibility = View.GONE
        animFinishListener?.let { it(this) }
    }

    override fun hideImmediately() {
        this@FTLPlacardView.visibility = View.GONE
        cancelAnimations()
    }

    override fun cancelAnimations() {
        // Listeners go first because end() would otherwise fire onAnimationEnd and report a finish
        // that did not happen; end() leaves the container at its final offset, off screen to the
        // right.
        animatorSet.removeAllListeners()
        animatorSet.end()
    }

}

/*
 * Shows a round avatar image with a "live" look (a looping spreading circle, a live indicator and
 * a red ring) or an offline look with a follow badge. bindLiveShow feeds updateLivingState, which
 * starts or cancels the spread animation and swaps the ring background. setFollowState works only
 * while no live show is bound. It uses the view's tag to decide whether to play a plus-to-tick
 * animation, after which a shared Handler hides the badge. reset stops the loop and pending hides
 * and drops the tick drawable.
 */
package com.obnetix.app.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.liveshow.LiveShow
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class LivingAvatar : FrameLayout {

    /**
     * Set only through bindLiveShow; while it is non-null, setFollowState returns at once, so the
     * follow badge stays as updateLivingState left it.
     */
    private var liveShow: LiveShow? = null
    /**
     * Created lazily on the first startSpreadAnimation and reused afterwards; only its restart
     * listener is swapped, the set is never rebuilt.
     */
    private var spreadAnimator: AnimatorSet? = null
    val ivAvatar by bindView<ImageView>(R.id.iv_avatar)
    val livingSpreadCircle by bindView<View>(R.id.living_spread_circle)
    val tvLivingIndicator by bindView<TextView>(R.id.tv_living_indicator)
    /**
     * Shared by the tick callback, setFollowState and reset; removing all its messages is what
     * cancels a scheduled hideFollowTask.
     */
    private val handler = Handler()
    private var offlineBackgroundRes: Int = R.drawable.shape_circle_white
    private var followLayout: FrameLayout? = null
    private var followIcon: ImageView? = null
    private val hideFollowTask: Runnable = Runnable { followLayout?.visibility = View.GONE }
    private var tickDrawable: AnimatedVectorDrawableCompat? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LivingAvatar, 0, 0)

        // Index 0 of the styleable gives the layout and index 1 the offline background; an absent
        // attribute yields the default passed in.
        var layoutRes = R.layout.custom_living_avatar
        try {
            layoutRes = typedArray.getResourceId(0, R.layout.custom_living_avatar)
            offlineBackgroundRes = typedArray.getResourceId(1, R.drawable.shape_circle_white)

        } catch (e: Exception) {
            Logger2.errorThrowable(e)

        } finally {
            typedArray.recycle()
        }

        // Inflated with attachToRoot true, so the returned view is this avatar itself and the
        // follow views are looked up among its children.
        val view = LayoutInflater.from(context).inflate(layoutRes, this, true)

        followLayout = view.findViewById<FrameLayout>(R.id.fl_follow)
        followIcon = view.findViewById<ImageView>(R.id.iv_follow)

        // When the plus-to-tick animation finishes, the badge is hidden 500 ms later through
        // hideFollowTask.
        tickDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.animated_vector_plus_2_tick)?.apply {
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    handler.postDelayed(hideFollowTask, 500)
                }
            })
        }
        followIcon?.setImageDrawable(tickDrawable)
    }

    fun cancelSpreadAnimation() {
        // Listeners are removed before end() so the restart listener cannot start the set again
        // from its own end callback.
        spreadAnimator?.removeAllListeners()
        spreadAnimator?.end()
    }

    fun startSpreadAnimation() {
        if (spreadAnimator == null) {
            createSpreadAnimator()
        }
        // Clearing first keeps repeated calls from stacking several restart listeners on the same
        // set.
        spreadAnimator?.removeAllListeners()
        spreadAnimator?.addListener(RestartingAnimatorListener())
        spreadAnimator?.start()
    }

    fun setFollowState(following: Boolean) {
        // While live, updateLivingState has already hidden the badge, and this keeps it hidden.
        if (liveShow != null) {
            return
        }

        // Drops a hide still pending from an earlier tick so it cannot hide the badge shown below.
        handler.removeCallbacksAndMessages(null)
        followLayout?.let {
            // The tag holds the last value passed here, and null means this method has not run
            // yet. The tick plays only when a later call changes the state from not following to
            // following; otherwise following = true hides the badge without the tick.
            val wasUnfollowed = it.tag == false
            if (following) {
                if (wasUnfollowed) {
                    tickDrawable?.let { drawable ->
                        followIcon?.setImageDrawable(drawable)
                        drawable.start()
                    }
                    it.visibility = View.VISIBLE

                } else {
                    it.visibility = View.GONE
                }
            } else {
                followIcon?.setImageResource(R.drawable.follow_plus2)
                it.visibility = View.VISIBLE
            }
            it.tag = following
        }
    }

    fun reset() {
        cancelSpreadAnimation()
        handler.removeCallbacksAndMessages(null)
        tickDrawable?.apply {
            stop()
            clearAnimationCallbacks()
        }
        // With the drawable gone, a later change from unfollowed to followed shows the badge
        // without the tick, and nothing posts hideFollowTask any more.
        tickDrawable = null
    }

    fun loadAvatar(avatarUrl: String?) {
        // The context must resolve to a BaseActivity; the load is skipped once that activity is
        // finishing or destroyed.
        val activity = CommonUtils.getActivity(context) as BaseActivity
        if (activity.isFinishedOrDestroyed()) {
            return
        }

        // A null URL clears the image instead of leaving a previous avatar in place.
        if (avatarUrl == null) {
            ivAvatar.setImageDrawable(null)
        } else {
            ImageLoader4.with(activity)
                    .load(avatarUrl)
                    .roundedCorners(CommonUtils.dpToPxInt(49f))
                    .placeholder(R.drawable.live_holder_circle)
                    .into(ivAvatar)
        }
    }

    fun createSpreadAnimator() {
        // All three children wait 500 ms and then run together for the set's 1000 ms with its
        // decelerate interpolator, so each loop lasts about 1.5 s. During it the circle grows from
        // 0.8 to 1.0 while its alpha falls from 1 through 0.5 to 0.
        val alphaAnim = ObjectAnimator.ofFloat(livingSpreadCircle, View.ALPHA, 1.0f, 0.5f, 0f)
                .apply { startDelay = 500 }

        val scaleXAnim = ObjectAnimator.ofFloat(livingSpreadCircle, View.SCALE_X, 0.8f, 1.0f)
                .apply {
                    startDelay = 500
                    addListener(object : AnimatorListenerAdapter() {
                        // Only the scale-X animator carries this listener; it hides the circle and
                        // resets both scales to 0.8 so the next loop starts small.
                        override fun onAnimationEnd(animation: Animator) {
                            livingSpreadCircle.visibility = View.GONE
                            livingSpreadCircle.scaleX = 0.8f
                            livingSpreadCircle.scaleY = 0.8f
                        }

                        override fun onAnimationStart(animation: Animator) {
                            livingSpreadCircle.visibility = View.VISIBLE
                        }

                    })
                }
        val scaleYAnim = ObjectAnimator.ofFloat(livingSpreadCircle, View.SCALE_Y, 0.8f, 1.0f)
                .apply { startDelay = 500 }

        spreadAnimator = AnimatorSet().apply {
            playTogether(alphaAnim, scaleXAnim, scaleYAnim)
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
    }

    fun bindLiveShow(liveShow: LiveShow?) {
        this.liveShow = liveShow
        // Any non-null show counts as live.
        updateLivingState(liveShow != null)
    }

    fun updateLivingState(isLiving: Boolean) {
        if (isLiving) {
            startSpreadAnimation()
            tvLivingIndicator.visibility = View.VISIBLE
            livingSpreadCircle.visibility = View.VISIBLE
            ivAvatar.setBackgroundResource(R.drawable.shape_circle_primary_red)
            // The offline branch does not show the badge again; setFollowState decides that.
            followLayout?.visibility = View.GONE
        } else {
            cancelSpreadAnimation()
            tvLivingIndicator.visibility = View.GONE
            livingSpreadCircle.visibility = View.GONE
            ivAvatar.setBackgroundResource(offlineBackgroundRes)
        }
    }

    /**
     * Does nothing if the inflated layout has no fl_follow, since followLayout is then null.
     */
    fun setOnFollowListener(listener: View.OnClickListener) {
        followLayout?.setOnClickListener(listener)
    }

    // Restarts the animation every time it ends, so it loops until its listeners are removed
    class RestartingAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.start()
        }
    }
}

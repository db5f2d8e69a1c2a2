/*
 * Plays a room-entry effect: a light SVGA with the user's avatar injected, an optional background
 * SVGA, and a profile strip that slides across the screen. The caller stores the data with
 * setData, then startAnimation builds the animator set once and parses both SVGA files from disk.
 * The profile slide starts only from the light SVGA's parse callback. When the animator set ends,
 * or the light file fails to parse, the strip is hidden and the end listener is notified. recycle
 * detaches listeners and callbacks so nothing fires afterwards.
 */
package com.obnetix.app.ui.custom.live.vipmessage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.SquareApp
import com.obnetix.app.databinding.CustomEnterRoomSvgaBinding
import com.obnetix.app.model.data.broadcast.EnterRoomSVGA
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.AnimationEndListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.GiftAnimationView
import com.pelmebex.bidding.ImageLoader4
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.LogConfig

import java.io.FileInputStream

/**
 * isAnimating reflects only the profile animator set, not the two SVGA players.
 */
class EnterRoomSVGAView(context: Context) : FrameLayout(context), GiftAnimationView {
    private val binding: CustomEnterRoomSvgaBinding = CustomEnterRoomSvgaBinding.inflate(LayoutInflater.from(context), this, true)
    private var animatorSet: AnimatorSet? = null
    /**
     * A parser of its own, built on the application instance, separate from the shared parser that
     * init prepares.
     */
    private val parser: SVGAParser

    /**
     * The cast requires the context to resolve to a BaseActivity; otherwise construction throws
     * ClassCastException.
     */
    private val activity = CommonUtils.getActivity(context) as BaseActivity
    private var giftAnimationEndListener: AnimationEndListener? = null
    /**
     * Held until startAnimation and never cleared, so calling startAnimation again replays the
     * same data.
     */
    private var pendingData: EnterRoomSVGA? = null

    init {
        SVGAParser.shareParser().init(context)
        LogConfig.setLogEnabled(false)
        parser = SVGAParser(SquareApp.instance)

        // Each finished SVGA hides its own view, which stays gone until the next successful parse
        // sets it VISIBLE again.
        binding.bgSvga.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                binding.bgSvga.visibility = View.GONE
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        binding.lightSvga.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                binding.lightSvga.visibility = View.GONE
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    companion object {
        /**
         * Screen width in pixels, read once when the companion object is first accessed.
         */
        val scale: Float = CommonUtils.getScreenWidth().toFloat()
    }

    private fun loadSvga(data: EnterRoomSVGA) {
        val lightInfo = data.generateLightSVGAInfo()
        lightInfo?.let {
            // The file hash serves as the parser's cache key, and the trailing true closes the
            // input stream after parsing.
            parser.parse(FileInputStream(it.file), it.fileHash, object : SVGAParser.ParseCompletion {
                override fun onError() {
                    binding.llProfile.visibility = GONE
                    giftAnimationEndListener?.onAnimationEnd()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val entity = SVGADynamicEntity()
                    entity.setDynamicImage(data.user.photoUrl, "avatar")
                    val drawable = SVGADrawable(videoItem, entity)
                    // 更改视图高度
                    with(binding.lightSvga) {
                        // Height keeps the SVGA's aspect ratio at full screen width. For example,
                        // a 1080px screen and a 750x500 video give 1080*500/750 = 720px.
                        setViewHeight(this, (CommonUtils.getScreenWidth() * videoItem.videoSize.height / videoItem.videoSize.width).toInt())
                    }
                    with(binding.llProfile) {
                        setViewHeight(this, (CommonUtils.getScreenWidth() * videoItem.videoSize.height / videoItem.videoSize.width).toInt())
                    }
                    binding.lightSvga.setImageDrawable(drawable)
                    binding.lightSvga.startAnimation()
                    binding.lightSvga.visibility = VISIBLE
                    // The profile slide and its end callback depend on this call, so they run only
                    // after the light SVGA parses; with no light info the animator set never
                    // starts, and a parse error hides the profile and calls the end listener.
                    showEnter(data)
                }
            }, true)
        }

        // The background parses independently of the light file, and its errors are ignored, so a
        // missing or broken background never blocks the entry effect.
        data.generateBgSVGAInfo()?.let {
            parser.parse(FileInputStream(it.file), it.fileHash, object : SVGAParser.ParseCompletion {
                override fun onError() {

                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    // 更改视图高度
                    with(binding.bgSvga) {
                        val layoutParams = layoutParams.apply {
                            height =
                                (CommonUtils.getScreenWidth() * videoItem.videoSize.height / videoItem.videoSize.width).toInt()
                        }
                        this.layoutParams = layoutParams
                    }
                    binding.bgSvga.setImageDrawable(drawable)
                    binding.bgSvga.startAnimation()
                    binding.bgSvga.visibility = VISIBLE
                }
            }, true)
        }

        // This runs synchronously, before either parse completes. With no light info the strip
        // stays hidden and showEnter is never reached.
        binding.llProfile.visibility = if (lightInfo == null) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * The layoutParams are reassigned instead of only mutated, so the view requests a new layout
     * with the new height.
     */
    private fun setViewHeight(view: View, height: Int) {
        view.apply {
            val layoutParams = layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }

    private fun buildAnimation() {
        val interpolator = AccelerateInterpolator()

        // Three phases: slide in from off-screen left to 0 in 200ms, drift 10dp over 2600ms, then
        // leave to the right in 200ms, 3000ms in total.
        val slideInAnimator = ObjectAnimator.ofFloat(
            binding.llProfile,
            View.TRANSLATION_X,
            -CommonUtils.getScreenWidth().toFloat(),
            0f
        ).apply {
            this.duration = 200
            this.interpolator = interpolator
        }

        val walkAnimator = ObjectAnimator.ofFloat(
            binding.llProfile,
            View.TRANSLATION_X,
            0f, CommonUtils.dpToPx(10f).toFloat()
        ).apply {
            this.duration = 2600
            this.interpolator = LinearInterpolator()
        }

        // Starts at 10dp, where the walk phase ends, so the strip doesn't jump between phases.
        val slideOutAnimator = ObjectAnimator.ofFloat(
            binding.llProfile,
            View.TRANSLATION_X,
            CommonUtils.dpToPx(10f).toFloat(),
            CommonUtils.getScreenWidth().toFloat()
        ).apply {
            this.duration = 200
            this.interpolator = interpolator
        }

        animatorSet = AnimatorSet().apply {
            playSequentially(slideInAnimator, walkAnimator, slideOutAnimator)
            addListener(object : AnimatorListenerAdapter() {
                // Also fires when stopAnimation calls end(), so stopping early still notifies the
                // end listener.
                override fun onAnimationEnd(animation: Animator) {
                    binding.llProfile.visibility = GONE
                    giftAnimationEndListener?.onAnimationEnd()
                }
            })
        }
    }

    private fun showEnter(data: EnterRoomSVGA) {
        binding.llProfile.visibility = VISIBLE
        // The name is truncated to 10 characters by truncateText; a non-empty text is appended
        // after a space.
        binding.tvName.text = if (!TextUtils.isEmpty(data.text)) {
            "${CommonUtils.truncateText(data.user.name, 10)} ${data.text}"
        } else {
            CommonUtils.truncateText(data.user.name, 10)
        }
        // Medal binding is skipped when the activity is destroyed or finishing, since its image
        // loader is bound to that activity.
        if (!activity.isDestroyedOrFinishing) {
            binding.rectMedalGroup.bindMedals(
                ImageLoader4.with(activity),
                data.user,
                data.user.fansClubsMedal,
                data.user.liveGroupMedalUrl
            )
        }

        // Captures this play's user, so each showEnter replaces the listener with the newest
        // user's profile.
        binding.tvName.setOnClickListener {
            LiveShowProfileDialog.showDialog(
                this@EnterRoomSVGAView.activity.supportFragmentManager,
                UserDataAdapter(data.user)
            )
        }

        animatorSet?.start()
    }

    override fun isAnimating(): Boolean {
        // isStarted stays true from start() until the set ends, which covers the whole sequence.
        return (animatorSet?.isRunning ?: false) || (animatorSet?.isStarted ?: false)
    }

    override fun startAnimation() {
        // Built only once, so later plays reuse the same animators and end listener.
        if (animatorSet == null) {
            buildAnimation()
        }
        pendingData?.let { loadSvga(it) }
    }

    override fun stopAnimation() {
        animatorSet?.end()
    }

    /**
     * Listeners are removed before end(), so recycling doesn't trigger the hide-and-notify
     * callback.
     */
    override fun recycle() {
        animatorSet?.removeAllListeners()
        animatorSet?.end()

        binding.lightSvga.callback = null
        binding.bgSvga.callback = null
    }

    fun setData(data: EnterRoomSVGA) {
        pendingData = data
    }

    override fun setGiftAnimationEndListener(listener: AnimationEndListener?) {
        this.giftAnimationEndListener = listener
    }
}

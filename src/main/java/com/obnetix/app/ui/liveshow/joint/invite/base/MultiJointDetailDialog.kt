/*
 * Base dialog that shows a list of joint results one at a time and animates a slide-away
 * transition between them. Subclasses fill jointList and supply initViews. onActivityCreated binds
 * the first entry, or dismisses the dialog when the list is empty, and adds a close button to the
 * card. To move to another entry, a caller first copies the current card into the fake overlay
 * with generateSnapshot, then startSlideAnimation slides that fake card off screen. The analytics
 * helpers report clicks and requests together with the autoShow flag read from the arguments.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.IJointResult
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleFloat
import com.pelmebex.bidding.scaleToInt

abstract class MultiJointDetailDialog<JOINT_USER : IJointResult> : BaseJointDetailDialog() {

    /**
     * Entries shown by the dialog. It must be filled before onActivityCreated, which binds index 0
     * and dismisses the dialog if the list is empty.
     */
    val jointList = mutableListOf<JOINT_USER>()

    private var slideAnimator: ObjectAnimator? = null

    /**
     * Index into jointList of the current entry. isLastPosition compares it to size - 1, so with
     * an empty list position 0 is never last, because 0 is not equal to -1.
     */
    var position: Int = 0

    abstract fun initViews()

    var autoShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present when the dialog is created. It decides which events
        // trackNextClick sends.
        autoShow = arguments?.getBoolean(EXTRA_AUTO_SHOW)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindTexts()
        if (jointList.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            bindAnchorInfo(jointList[0].jointUser, jointList[0].jointReason, jointList[0].jointDescription)
        }
        // Close button built in code: 45 scaled units square with 15 units of padding on each
        // side, placed at the end edge of cardDetail. Tapping it dismisses the dialog.
        ImageView(context).apply {
            val padding = scaleToInt(15f)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.close)
        }.also {
            getBinding().cardDetail.addView(it, FrameLayout.LayoutParams(scaleToInt(45f), scaleToInt(45f)).apply {
                gravity = Gravity.END
            })
            it.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before end(), because end() would otherwise fire slideEndListener
        // and touch the binding after the view is destroyed.
        slideAnimator?.removeAllListeners()
        slideAnimator?.end()
    }

    fun isLastPosition() = position == jointList.size - 1

    fun startSlideAnimation() {
        // Clearing first makes the fake card start at zero translation with no leftover
        // backgrounds.
        resetViews()
        with(getBinding().cardFake) {
            visibility = View.VISIBLE
            // The animator is created once and reused. Its listeners are replaced on each run, so
            // slideEndListener is attached exactly once.
            initSlideAnimator()
            with(slideAnimator) {
                this?.removeAllListeners()
                this?.addListener(slideEndListener)
                this?.start()
            }
        }
    }

    // Slides the detail view off to the left and slightly down
    fun initSlideAnimator() {
        if (slideAnimator == null) {
            slideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    getBinding().cardFake,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -CommonUtils.getScreenWidth().toFloat()),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, scaleFloat(50f)))
                    .apply { duration = 300 }
        }
    }

    /**
     * When the slide finishes, the fake card is hidden and moved back to its origin, ready for the
     * next transition.
     */
    private val slideEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            getBinding().cardFake.visibility = View.GONE
            resetViews()
        }
    }

    private fun resetViews() {
        getBinding().ivCardFake.background = null
        getBinding().ivLiveShowFake.background = null
        getBinding().cardFake.translationX = 0f
        getBinding().cardFake.translationY = 0f
    }

    /**
     * Puts a bitmap of the current card into the fake image, then calls snapshotReady at once.
     * Overrides may call it later.
     */
    open fun generateSnapshot(snapshotReady: (() -> Unit)? = null) {
        val bitmap = createSnapshot()
        getBinding().ivCardFake.setImageBitmap(bitmap)
        snapshotReady?.invoke()
    }

    /**
     * Draws cardDetail at its current size into a new ARGB_8888 bitmap, so it needs a laid-out
     * view. createBitmap rejects a width or height of 0.
     */
    fun createSnapshot(): Bitmap {
        val width = getBinding().cardDetail.width
        val height = getBinding().cardDetail.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        getBinding().cardDetail.draw(canvas)
        return bitmap
    }

    /**
     * On the last entry the event depends on autoShow: MoreClick when true, LastClose when false.
     * Any earlier entry sends NextClick with autoShow as a parameter.
     */
    fun trackNextClick() = when {
        isLastPosition() -> when {
            autoShow -> Analytics.trackEvent("RecommendInteractionDialogMoreClick")
            else -> Analytics.trackEvent("RecommendInteractionDialogLastClose")
        }
        else -> Analytics.trackEventWithParam("RecommendInteractionDialogNextClick",
                "autoShow", autoShow.toString())
    }

    fun trackRequest(isVideo: Boolean) {
        Analytics.trackEventWithParams("RecommendInteractionDialogRequest",
                "autoShow", autoShow.toString(),
                "isVideo", isVideo.toString())
    }

    companion object {
        const val EXTRA_AUTO_SHOW = "args_event_entry_is_auto_show"
    }

}

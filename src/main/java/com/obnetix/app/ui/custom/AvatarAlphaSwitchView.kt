/*
 * Cross-fades through a list of avatar URLs using two stacked circular images inside flParent.
 * startFade loads the first two URLs and starts the alpha fade. Each time a fade ends, the
 * listener calls cycleImages, which moves the faded image to the bottom, loads the next URL into
 * it and fades the image now on top. This repeats until cancelFade removes the listener.
 * setPhotoUrls has to run first, because an empty list makes startFade return at once.
 */
package com.obnetix.app.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.CustomAvatarAlphaSwitchViewBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

/**
 * description: 头像切换  先显示图像1  逐渐变为透明 图像2显现 然后再加载其他图像到图像1 循环反复
 */
class AvatarAlphaSwitchView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val binding: CustomAvatarAlphaSwitchViewBinding = CustomAvatarAlphaSwitchViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    var activity: BaseActivity
    private val photoUrls: ArrayList<String> = arrayListOf()
    val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivAvatar1,
            View.ALPHA, 1f, 0F)
    private var currentIndex = 0

    init {
        // Construction fails with a cast exception if the activity found from the context is not a
        // BaseActivity.
        activity = CommonUtils.getActivity(context) as BaseActivity
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 500
        // Each fade waits 1500 ms and then runs for 500 ms, so each avatar stays fully visible for
        // about two seconds.
        animator.startDelay = 1500
    }

    private val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            cycleAfterFade(this@AvatarAlphaSwitchView)
        }
    }

    companion object {
        @JvmStatic
        fun cycleAfterFade(view: AvatarAlphaSwitchView) {
            view.cycleImages()
        }
    }

    /**
     * The order of flParent's children decides which image is on top, because the last child draws
     * over the first. Both getters assume every child is an ImageView.
     */
    private val bottomView: ImageView get() = binding.flParent.getChildAt(0) as ImageView
    private val topView: ImageView get() = binding.flParent.getChildAt(binding.flParent.childCount - 1) as ImageView

    fun cancelFade() {
        animator.removeAllListeners()
        animator.end()
    }

    fun startFade() {
        if (photoUrls.isEmpty()) {
            return
        }
        resetImages()
        animator.start()
    }

    /**
     * With URLs [a, b, c], the top view gets a, the bottom view gets b, and currentIndex ends at
     * 1. The listener is removed before end() so that ending the animator does not trigger a cycle
     * in the middle of the reset, and it is added again afterwards.
     */
    fun resetImages() {
        currentIndex = 0
        loadPhoto(getPhotoUrl(0), topView)
        loadPhoto(getPhotoUrl(currentIndex + 1), bottomView)
        currentIndex++
        animator.removeAllListeners()
        animator.end()
        binding.ivAvatar1.alpha = 1f
        binding.ivAvatar2.alpha = 1f
        animator.addListener(animatorListener)
    }

    fun cycleImages() {
        // Both views are captured before the child order changes, since moving a view changes what
        // the getters return.
        val topView = topView
        val bottomView = bottomView
        currentIndex++
        binding.flParent.removeView(topView)
        binding.flParent.addView(topView, 0)
        // Continuing the example, the first cycle raises currentIndex to 2 and loads c into the
        // image that just faded. The next cycle reaches 3, which wraps to a.
        loadPhoto(getPhotoUrl(currentIndex), topView)
        animator.target = bottomView
        animator.start()
    }

    fun loadPhoto(photoUrl: String, imageView: ImageView) {
        // Once the hosting activity is destroyed or finishing, the image view is left untouched,
        // including its alpha.
        if (activity.isDestroyedOrFinishing()) {
            return
        }
        imageView.alpha = 1f
        ImageLoader4.with(CommonUtils.getActivity(imageView.context)).load(photoUrl)
                .circleCrop()
                .into(imageView)
    }

    fun getPhotoUrl(index: Int): String {
        if (photoUrls.isEmpty()) {
            return ""
        }
        // The modulus wraps any non-negative index into the list, so with a single URL both images
        // show the same photo.
        return photoUrls[index % photoUrls.size]
    }

    fun setPhotoUrls(urls: Array<String>) {
        photoUrls.clear()
        photoUrls.addAll(urls)
    }
}

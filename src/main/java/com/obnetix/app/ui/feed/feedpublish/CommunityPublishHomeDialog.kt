/*
 * Shows a full-screen menu with two publish choices: a short video or a moment post. Once the view
 * exists, initView wires the mask and close button to dismiss the dialog, and wires each choice to
 * open its screen, dismiss, and log an analytics event. It then plays one entrance animation. The
 * binding only lives between onCreateView and onDestroyView. On teardown, the parent community
 * fragment is asked to show its floating button again. Callers open the dialog through show().
 */
package com.obnetix.app.ui.feed.feedpublish

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCommunityPublishHomeBinding
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity
import com.pelmebex.bidding.Analytics

class CommunityPublishHomeDialog : FullScreenDialogFragment() {

    private var binding: DialogCommunityPublishHomeBinding? = null
    /**
     * Throws if read after onDestroyView has cleared binding, so click handlers must not run once
     * the view is gone.
     */
    private val requireBinding get() = binding!!
    /**
     * Assigned only in initView, and onDestroyView calls end() on it, so the view must have been
     * created before it is destroyed.
     */
    private lateinit var anim: AnimatorSet

    private fun initView() {
        requireBinding.mask.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding.mainClose.buttonAction = {
            dismissAllowingStateLoss()
        }
        requireBinding.mainClose.observeLifecycle(viewLifecycleOwner.lifecycle)
        requireBinding.llCreateVideoFeed.setOnClickListener {
            // The next screen is launched before dismissing, while requireContext still has an
            // attached fragment to read from.
            ShortVideoSelectorActivity.start(requireContext())
            dismissAllowingStateLoss()
            Analytics.trackEvent("CommunityTabHomeUploadShortVideoClick")
        }
        requireBinding.llCreateMomentFeed.setOnClickListener {
            AbsMomentFeedPublishActivity.start(requireActivity())
            dismissAllowingStateLoss()
            Analytics.trackEvent("CommunityTabHomePostMomentClick")
        }

        // Each option fades in from half opacity and rises 20 px (translation is in pixels) to its
        // resting position.
        val b1 = ObjectAnimator.ofPropertyValuesHolder(
            requireBinding.llCreateVideoFeed,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 20f, 0f)
        )
        val b2 = ObjectAnimator.ofPropertyValuesHolder(
            requireBinding.llCreateMomentFeed,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 20f, 0f)
        )
        // The background only brightens slightly, from 0.8 to full opacity.
        val aa = ObjectAnimator.ofFloat(requireBinding.menuBg, View.ALPHA, 0.8f, 1f)
        anim = AnimatorSet().apply {
            playTogether(b1, b2, aa)
            // Duration and interpolator set on the set apply to all three children, so they run
            // together for 500 ms and slow down toward the end.
            duration = 500
            interpolator = DecelerateInterpolator()
        }
        anim.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCommunityPublishHomeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? MainLaoYouCommunityFragment)?.showFloatingButton()
        // end() snaps the animators to their final values, so none keeps updating views that are
        // being torn down.
        anim.end()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val TAG = "CommunityPublishHomeDialog"
        fun show(fm: FragmentManager) {
            // Added by tag without a back-stack entry. commitAllowingStateLoss lets this run even
            // after the host has saved its state.
            fm.beginTransaction()
                .add(CommunityPublishHomeDialog(), TAG)
                .commitAllowingStateLoss()
        }
    }
}

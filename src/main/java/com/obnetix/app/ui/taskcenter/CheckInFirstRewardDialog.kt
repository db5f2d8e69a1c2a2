/*
 * Shows a full-screen dialog for the first check-in reward, with the reward count passed in
 * through the fragment arguments. Launcher.show packs the count into a Bundle and adds the dialog
 * with a commit that tolerates state loss. onCreate ties a SoundManager to the host activity.
 * onViewCreated shows the count as "+N", spins the coin background and asks TaskCenterActivity to
 * reload the user's finances. The host must be both a BaseActivity and a TaskCenterActivity, or
 * the casts throw ClassCastException.
 */
package com.obnetix.app.ui.taskcenter

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCheckInFirstRewardBinding
import com.obnetix.app.ui.livegroup.multi.ftl.SoundManager

class CheckInFirstRewardDialog : FullScreenDialogFragment() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity
    lateinit var soundManager: SoundManager

    /**
     * Non-null only between onCreateView and onDestroyView, and the later !! accesses rely on that
     * window.
     */
    private var binding: DialogCheckInFirstRewardBinding? = null
    /**
     * Kept on the fragment rather than the view, so it outlives a view rebuild and is ended only
     * in onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null

    companion object Launcher {
        const val ARG_FIRST_REWARD_COUNT = "args_first_check_in_reward_count"

        /**
         * commitAllowingStateLoss lets this run even after the activity has saved its state, but
         * then the dialog may not be restored after a process restart.
         */
        fun show(fm: FragmentManager, rewardCount: Int) {
            val args = Bundle().apply {
                putInt(ARG_FIRST_REWARD_COUNT, rewardCount)
            }
            val transaction = fm.beginTransaction()
            transaction.add(CheckInFirstRewardDialog().apply {
                arguments = args
            }, "CheckInFirstRewardDialog")
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = lifecycleActivity as BaseActivity
        soundManager = SoundManager(mActivity)
        soundManager.loadSound(R.raw.lucky_money)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCheckInFirstRewardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it must be ended here to stop it and release its hold
        // on the target view.
        rotationAnimator?.end()
        soundManager.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding stale
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to 0; for example, a count of 5 is shown as "+5".
        val firstRewardCount = arguments?.getInt(ARG_FIRST_REWARD_COUNT) ?: 0
        binding!!.flFirstRewardParent.isVisible = true
        binding!!.tvFirstNum.text = "+$firstRewardCount"
        binding!!.btnFirstConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.flParent.setBackgroundColor(0x66000000)
        startCoinRotation(binding!!.ivFirstRewardCoinBg)
        (lifecycleActivity as TaskCenterActivity).loadUserFinance()
    }

    fun startCoinRotation(targetView: View) {
        // end() first, so a running spin jumps to its end value before it is retargeted and
        // started again from 0.
        rotationAnimator?.end()
        // Reuse the existing animator and only retarget it
        if (rotationAnimator == null) {
            // Turns from 0 to 360 degrees every 15000 ms at a constant, linear speed, and repeats
            // forever.
            rotationAnimator = ObjectAnimator.ofFloat(targetView, View.ROTATION, 0f, 360f).apply {
                duration = 15000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
            }
        } else {
            rotationAnimator!!.setTarget(targetView)
        }
        rotationAnimator?.start()
    }
}

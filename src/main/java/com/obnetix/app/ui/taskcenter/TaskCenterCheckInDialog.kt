/*
 * Shows a full-screen check-in reward dialog built from a TaskCenterCheckInResult that
 * Launcher.show places in the fragment arguments. onCreate loads the sound. onViewCreated then
 * reads the result and binds it, which plays the sound and, for currency type 2, adds the reward
 * to the stored gold balance once. It also wires the close, background and ad buttons and starts a
 * one-off zoom plus an endlessly restarting button bounce. The binding exists only between
 * onCreateView and onDestroyView, while the sound and both animator sets are torn down in
 * onDestroy.
 */
package com.obnetix.app.ui.taskcenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCheckInBinding
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInResult
import com.obnetix.app.ui.livegroup.multi.ftl.SoundManager
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.WalletManager

class TaskCenterCheckInDialog : FullScreenDialogFragment() {
    private var _binding: DialogCheckInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var dialogAnimatorSet: AnimatorSet
    private lateinit var buttonAnimatorSet: AnimatorSet
    private lateinit var mActivity: BaseActivity
    private lateinit var soundManager: SoundManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity or this cast throws; its supportFragmentManager later
        // hosts the follow-up first-reward dialog.
        mActivity = lifecycleActivity as BaseActivity
        soundManager = SoundManager(mActivity)
        // Loaded here, before the view exists, so that bindResult in onViewCreated can play it.
        soundManager.loadSound(R.raw.lucky_money)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCheckInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        soundManager.release()
        dialogAnimatorSet.end()
        // Drop the looping listener first, otherwise end() restarts the animation.
        buttonAnimatorSet.removeAllListeners()
        buttonAnimatorSet.end()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the reference lets the view hierarchy be freed while the fragment instance may
        // outlive it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launcher.show stores the result under RESULT_KEY; if it is absent the assertion throws.
        val result = arguments?.getParcelable<TaskCenterCheckInResult>(RESULT_KEY)!!
        bindResult(result)

        binding.ivClose.setOnClickListener {
            onCloseClicked(result)
        }
        binding.flParent.setOnClickListener {
            onRewardClicked(result)
        }

        RxTransformers.clicks(binding.flExtraRewards)
            .subscribe {
                onWatchAdClicked(result)
            }

        startAnimations()
    }

    private fun showFirstRewardDialog(checkInResult: TaskCenterCheckInResult) {
        // A count of zero or below shows nothing, so a background tap then does nothing and close
        // only dismisses.
        if (checkInResult.firstCheckInRewardCount > 0) {
            CheckInFirstRewardDialog.show(
                mActivity.supportFragmentManager,
                checkInResult.firstCheckInRewardCount
            )
        }
    }

    private fun onRewardClicked(checkInResult: TaskCenterCheckInResult) {
        showFirstRewardDialog(checkInResult)
    }

    /**
     * This cast requires TaskCenterActivity, which is narrower than the BaseActivity cast in
     * onCreate, and throws for any other host.
     */
    private fun onWatchAdClicked(checkInResult: TaskCenterCheckInResult) {
        (lifecycleActivity as TaskCenterActivity).showRewardVideo()
        Analytics.logEvent("WatchRewardedAdCheckInClick")
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(checkInResult: TaskCenterCheckInResult) {
        dismissAllowingStateLoss()
        // The follow-up dialog goes to the activity's fragment manager, so it is added
        // independently of this dialog's dismissal.
        showFirstRewardDialog(checkInResult)
    }

    fun bindResult(checkInResult: TaskCenterCheckInResult) {
        // This runs each time the view is created, so the sound replays on recreation, unlike the
        // guarded balance update below.
        soundManager.playSound(R.raw.lucky_money)

        // For example, a rewardCount of 50 fills the plus_int string with 50.
        binding.tvRewards.text =
            CommonUtils.getFormattedString(R.string.plus_int, checkInResult.rewardCount)

        binding.ivRewardsTitle.setImageResource(R.drawable.check_in_title_checked)
        binding.tvExtraRewards.text = CommonUtils.getFormattedString(
            R.string.plus_int_coin,
            checkInResult.checkInAdMaxRewardCount
        )

        // Type 2 uses the coin look and updates the balance, and type 0 uses the diamond look; any
        // other value keeps the layout's default background, unit text and icons.
        if (checkInResult.currencyType == 2) {
            // Adds rewardCount to the stored balance once; a flag kept in the arguments stops
            // view recreation from adding it again.
            if (arguments?.getBoolean(REWARD_SAVED_KEY) != true) {
                // For example, a stored balance of 120 and a rewardCount of 30 saves 150.
                WalletManager.saveExtractableGoldCoin(
                    WalletManager.getExtractableGoldCoin() + checkInResult.rewardCount
                )
                arguments?.putBoolean(REWARD_SAVED_KEY, true)
            }
            binding.flDialogContent.setBackgroundResource(R.drawable.check_in_bg_coin)
            binding.tvRewardsUnit.text = CommonUtils.getString(R.string.gold_coin)
            binding.ivRewardsIcon.setImageResource(R.drawable.check_in_coin)
            binding.ivHeaderRewardsIcon.setImageResource(R.drawable.check_in_coin_header)
        } else if (checkInResult.currencyType == 0) {
            binding.flDialogContent.setBackgroundResource(R.drawable.check_in_bg_diamond)
            binding.tvRewardsUnit.text = CommonUtils.getString(R.string.diamond)
            binding.ivRewardsIcon.setImageResource(R.drawable.gold_diamond)
            binding.ivHeaderRewardsIcon.setImageResource(R.drawable.check_in_diamond_header)
        }
    }

    /**
     * Both sets are kept in fields so that onDestroy can end them.
     */
    private fun startAnimations() {
        val dialog = binding.flDialog
        val button = binding.buttonBg

        // Dialog zoom in.
        ObjectAnimator.ofFloat(dialog, "scaleX", 0.5F, 1F).also { scaleX ->
            ObjectAnimator.ofFloat(dialog, "scaleY", 0.5F, 1F).also { scaleY ->
                dialogAnimatorSet = AnimatorSet().apply {
                    // Both axes grow from half size to full size together over 300 ms.
                    playTogether(scaleX, scaleY)
                    duration = 300
                }
                dialogAnimatorSet.start()
            }
        }

        // Button repeatedly bounce
        ObjectAnimator.ofFloat(button, "scaleX", 1F, 1.1f, 1F).also { scaleX ->
            ObjectAnimator.ofFloat(button, "scaleY", 1F, 1.1F, 1F).also { scaleY ->
                buttonAnimatorSet = AnimatorSet().apply {
                    // Each 2500 ms cycle scales the button from 1 to 1.1 and back to 1 on both
                    // axes.
                    playTogether(scaleX, scaleY)
                    duration = 2500
                    interpolator = AccelerateDecelerateInterpolator()
                }
                // The listener turns this single run into an endless loop until onDestroy removes
                // it.
                buttonAnimatorSet.addListener(LoopAnimatorListener())
                buttonAnimatorSet.start()
            }
        }
    }

    companion object Launcher {
        const val RESULT_KEY = "task_center_check_in_result"
        /**
         * This flag shares the arguments bundle with the result and is set by bindResult after the
         * balance is saved.
         */
        private const val REWARD_SAVED_KEY = "task_center_check_in_reward_saved"

        fun show(
            fm: FragmentManager,
            checkInResult: TaskCenterCheckInResult
        ) {
            val bundle = Bundle()
            bundle.putParcelable(RESULT_KEY, checkInResult)
            val fragment: Fragment = TaskCenterCheckInDialog()
            fragment.arguments = bundle
            val transaction = fm.beginTransaction()
            // Added by tag without a container, as a dialog; commitAllowingStateLoss lets this run
            // after the host has saved its state.
            transaction.add(fragment, "TaskCenterCheckInDialog")
            transaction.commitAllowingStateLoss()
        }
    }

    private class LoopAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Restarts the same set from inside its own end callback, so each finished cycle
            // starts the next.
            animation.start()
        }
    }
}

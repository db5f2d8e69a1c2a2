/*
 * Shows the result after a video check-in reward. It displays the coin amount and picks a title
 * image by whether this was a replay. The sound loaded in onCreate is played once the view exists,
 * and then the views are bound from the arguments. On confirm it may chain to
 * CheckInFirstRewardDialog before dismissing itself. The first-reward count travels through this
 * dialog's own arguments until that click.
 */
package com.obnetix.app.ui.taskcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCheckInBinding
import com.obnetix.app.ui.livegroup.multi.ftl.SoundManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleToInt

class CheckInVideoRewardResultDialog : FullScreenDialogFragment() {
    lateinit var mActivity: BaseActivity
    lateinit var soundManager: SoundManager

    private var binding: DialogCheckInBinding? = null

    companion object Launcher {
        const val ARG_REWARD_COUNT = "reward_count"
        /**
         * Same string as CheckInFirstRewardDialog's key, but here it is read only from this
         * dialog's own arguments and passed on as a plain Int.
         */
        const val ARG_FIRST_REWARD_COUNT = "args_first_check_in_reward_count"
        const val ARG_IS_PLAY_AGAIN = "args_is_play_again"

        fun show(fm: FragmentManager, rewardCount: Int, firstRewardCount: Int, isPlayAgain: Boolean) {
            val args = Bundle().apply {
                putInt(ARG_REWARD_COUNT, rewardCount)
                putInt(ARG_FIRST_REWARD_COUNT, firstRewardCount)
                putBoolean(ARG_IS_PLAY_AGAIN, isPlayAgain)
            }
            val transaction = fm.beginTransaction()
            transaction.add(CheckInVideoRewardResultDialog().apply {
                arguments = args
            }, "CheckInVideoRewardResultDialog")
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
        binding = DialogCheckInBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the SoundManager created in onCreate, so it is released once per fragment,
        // not per view.
        soundManager.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundManager.playSound(R.raw.lucky_money)
        bindRewardViews()
        binding!!.buttonBg.setOnClickListener {
            // Read at click time. For example, firstRewardCount 3 with isPlayAgain false opens the
            // first-reward dialog; a count of 0, or a replay, only dismisses.
            val firstRewardCount = arguments?.getInt(ARG_FIRST_REWARD_COUNT) ?: 0
            val isPlayAgain = arguments?.getBoolean(ARG_IS_PLAY_AGAIN) ?: false
            if (firstRewardCount > 0 && !isPlayAgain) {
                // Uses the activity's fragment manager, not this fragment's, so the new dialog
                // survives this one being dismissed right after.
                CheckInFirstRewardDialog.show(mActivity.supportFragmentManager, firstRewardCount)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun bindRewardViews() {
        // No default here: if the arguments are null, rewardCount stays null and is passed as-is
        // to the plus_int formatter.
        val rewardCount = arguments?.getInt(ARG_REWARD_COUNT)
        val isPlayAgain = arguments?.getBoolean(ARG_IS_PLAY_AGAIN) ?: false
        binding!!.tvRewards.text = CommonUtils.getFormattedString(R.string.plus_int, rewardCount)
        if (isPlayAgain) {
            binding!!.ivRewardsTitle.setImageResource(R.drawable.check_in_title_reward_video_play_again)
        } else {
            binding!!.ivRewardsTitle.setImageResource(R.drawable.check_in_title_reward_video)
        }
        // Switches the shared check-in layout into its coin-reward look; the background, the unit
        // text and both icons are all set to coin resources.
        binding!!.flDialogContent.setBackgroundResource(R.drawable.check_in_bg_coin)
        binding!!.tvRewardsUnit.text = CommonUtils.getString(R.string.gold_coin)
        // Hiding the extra-rewards row and the close icon leaves the OK button as the only visible
        // way out.
        binding!!.llExtraRewards.isGone = true
        binding!!.ivClose.isGone = true
        binding!!.tvOk.isVisible = true
        binding!!.ivRewardsIcon.setImageResource(R.drawable.check_in_coin)
        binding!!.ivHeaderRewardsIcon.setImageResource(R.drawable.check_in_coin_header)
        with(binding!!.buttonBg) {
            // The cast assumes the button's parent is a FrameLayout. Reassigning layoutParams
            // triggers the relayout with the width from scaleToInt(190F).
            val params = layoutParams as FrameLayout.LayoutParams
            params.width = scaleToInt(190F)
            layoutParams = params
        }
    }
}

package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lanmelor.videosdk.AdCallback
import com.lanmelor.videosdk.AdError2
import com.lanmelor.videosdk.AdListener
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.ApiException
import com.lanmelor.videosdk.CustomRewardVideoAdv
import com.lanmelor.videosdk.KsRewardVideoAdapter
import com.lanmelor.videosdk.RewardVideoAd2
import com.lanmelor.videosdk.RewardVideoAdapter
import com.lanmelor.videosdk.UnionRewardVideoAd
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zjch.common.util.toJson

/**
 * The pay/unlock mask over a locked episode. VideoDetailFragment adds it, shows it (show) when a
 * locked episode is reached and hears back through [VideoAdvMaskListener]; unlocking by payment
 * (PaymentStatusHandler) or by a checked reward task (MotivationCheckResult -> doUnlockEvent)
 * records the episodes in the shared view model and closes the mask.
 */
class VideoAdvMaskFragment : BaseFragment<EvsFragmentVideoAdvMaskBinding, HomeVideoViewModel>() {

    interface VideoAdvMaskListener {
        fun onClose()
        fun onUnlock()
        fun onFinish()
        fun onBack()
    }

    companion object {
        /** Reward video request bits; 4 is set while its reward task is being created. */
        var rewardVideoStatus = 0

        /** Seconds the mask stays up before the payment popup opens by itself. */
        private const val AUTO_JUMP_SECONDS = 5L

        fun newInstance(bean: VideoDetailBean): VideoAdvMaskFragment {
            val fragment = VideoAdvMaskFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", bean.toJson())
            fragment.arguments = bundle
            return fragment
        }
    }

    var mListener: VideoAdvMaskListener? = null
    var mVideoDetail: VideoDetailBean? = null

    /** 0x10 is set while an order is being created and paid (PayGoodsItemClick, OrderCreateFailed). */
    var mOperationState = 0

    /** Bit 1: the mask is shown; bit 2: the payment popup is open; the show() state is kept above them. */
    var mActivityState = 0

    /** show() may come before the view exists; it is applied in initView. */
    private var pendingShowState = -1

    private val autoJumpHandler = Handler(Looper.getMainLooper())
    private val autoJumpTask = Runnable {
        if ((mActivityState and 3) == 1) {
            showPayment()
        }
    }

    val adapterPayGoods: AdapterPayGoods by lazy {
        AdapterPayGoods(ArrayList())
    }

    private val dialogPayment: BasePopupView by lazy {
        val popup = BottomPopupViewEx(requireContext(), R.layout.evs_dialog_payment)
        popup.setListener(PaymentPopupInit(this))
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
    }

    val dialogRechargePaymentAgreement: BasePopupView by lazy {
        agreementDialog { DismissRechargeAgreementClick(it) }
    }

    val dialogMemberPaymentAgreement: BasePopupView by lazy {
        agreementDialog { DismissPaymentAgreementClick(it) }
    }

    private fun agreementDialog(closeClick: (CenterPopupViewEx) -> (View) -> Unit): BasePopupView {
        val view = layoutInflater.inflate(R.layout.evs_dialog_payment_agreement, null)
        val popup = CenterPopupViewEx(requireContext(), view)
        view.findViewById<View>(R.id.tvPaymentAgreementClose)?.clickNoRepeat(action = closeClick(popup))
        return XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .asCustom(popup)
    }

    override fun isNavigation(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val videoDetailJson = arguments?.getString("videoDetail") ?: ""
        mVideoDetail = videoDetailJson.jsonToBean(VideoDetailBean::class.java)
        viewBinding.layoutVideoAdvOutFailTip.gone()
        if (pendingShowState >= 0) {
            show(pendingShowState)
        } else {
            viewBinding.root.gone()
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    fun setListener(listener: VideoAdvMaskListener) {
        mListener = listener
    }

    /** Shows the mask; [state] tells why (VideoDetailFragment: 128 the lock's payment button, 256 its "watch an ad" button). */
    fun show(state: Int) {
        if (!checkViewBindingIsInit()) {
            pendingShowState = state
            return
        }
        pendingShowState = -1
        mActivityState = 1 or (state shl 2)
        viewBinding.layoutVideoAdvOutFailTip.gone()
        viewBinding.root.visible()
        if (state == 256) showRewardVideo() else autoJumpTimerAdd()
    }

    /**
     * An ad unlock: a reward task is made for the episode, then the reward video of the config's first
     * motivation platform (the types as BiddingAdvLoader maps them) is asked for with the task id; its
     * reward is reported and the task checked. A failed ad shows the fail tip.
     */
    private fun showRewardVideo() {
        val videoDetail = mVideoDetail ?: return
        if ((rewardVideoStatus and 4) == 4) return
        val config = ViewModelHolder.getAppViewModel().config.value
        val adapter = try {
            when (config?.motivation_ad_type?.firstOrNull()) {
                1 -> RewardVideoAdapter()
                3 -> KsRewardVideoAdapter()
                4 -> CustomRewardVideoAdv()
                5 -> RewardVideoAd2()
                6 -> UnionRewardVideoAd()
                else -> throw ApiException("暂不支持此类型广告")
            }.apply { onInitConfig(RewardVideoAdvInitConfig(config, requireActivity(), null)) }
        } catch (e: ApiException) {
            AdLogger.log("VideoAdvMaskFragment reward video init fail: ${e.message}")
            viewBinding.layoutVideoAdvOutFailTip.visible()
            return
        }
        rewardVideoStatus = rewardVideoStatus or 4
        mViewModel.motivationCreateTask(videoDetail.video_id, videoDetail.episode_no, adapter.type, { task ->
            rewardVideoStatus = rewardVideoStatus and 4.inv()
            adapter.setListener(object : AdListener {
                override fun onError(error: AdError2?) {
                    AdLogger.log("VideoAdvMaskFragment reward video fail: ${error?.message}")
                    viewBinding.layoutVideoAdvOutFailTip.visible()
                }

                override fun onResult(result: MutableMap<String, Any>?, code: Int?) {
                    val ecpm = code ?: 0
                    mViewModel.updateMotivationEcpm(task.task_id, ecpm, adapter.type, 3, {}, MotivationEcpmFailLogger)
                    mViewModel.motivationCheckTask(task.task_id, ecpm, 3,
                        MotivationCheckResult(this@VideoAdvMaskFragment, ecpm), MotivationCheckFailed(this@VideoAdvMaskFragment))
                }

                override fun onADShow() {}
                override fun onADClose(code: Int?) {}
                override fun onCodeChanged(code: Int?) {}
            })
            adapter.load2(BCVideoSDK.instance.userId, task.task_id, object : AdCallback<Int> {
                override fun onSuccess(ecpm: Int?) { adapter.show() }
                override fun onFailure(exception: ApiException?) {}
            })
        }, RewardTaskCreateFailed)
    }

    fun hide() {
        pendingShowState = -1
        autoJumpHandler.removeCallbacks(autoJumpTask)
        hidePayment()
        mActivityState = 0
        if (checkViewBindingIsInit()) {
            viewBinding.root.gone()
        }
    }

    /** (Re)starts the countdown after which the payment popup opens while the mask is up. */
    fun autoJumpTimerAdd() {
        autoJumpHandler.removeCallbacks(autoJumpTask)
        autoJumpHandler.postDelayed(autoJumpTask, AUTO_JUMP_SECONDS * 1000)
    }

    private fun showPayment() {
        val videoDetail = mVideoDetail ?: return
        mActivityState = mActivityState or 2
        mViewModel.getGoodsList(videoDetail.video_id, videoDetail.episode_no, {
            adapterPayGoods.submitList(it)
            if ((mActivityState and 2) == 2 && dialogPayment.isDismiss()) {
                dialogPayment.show()
            }
        }, {
            mActivityState = mActivityState and 2.inv()
            AdLogger.log("VideoAdvMaskFragment getGoodsList fail")
        })
    }

    fun hidePayment() {
        mActivityState = mActivityState and 2.inv()
        if (isAdded && !dialogPayment.isDismiss()) {
            dialogPayment.dismiss()
        }
    }

    /** A reward task checked out: the episodes [ids] are unlocked for this video and the mask closes. */
    fun doUnlockEvent(ecpm: Int, ids: List<String>?) {
        AdLogger.log("VideoAdvMaskFragment doUnlockEvent ecpm: $ecpm, ids: $ids")
        mVideoDetail?.let { videoDetail ->
            if (!ids.isNullOrEmpty()) {
                val videoEpisodeMap = mViewModel.unlockedVideoMap.getOrPut(videoDetail.video_id) { LinkedHashMap() }
                ids.forEach { videoEpisodeMap[it] = 1 }
                mViewModel.unLockNum = mViewModel.unLockNum - ids.size
            }
        }
        rewardVideoStatus = 0
        hide()
        mListener?.onUnlock()
        mListener?.onClose()
        mViewModel.changeVideoStatus()
    }

    override fun onResume() {
        super.onResume()
        // Back on the mask's episode: the countdown that leaving it stopped runs again.
        if ((mActivityState and 3) == 1 && (mActivityState shr 2) != 256) autoJumpTimerAdd()
    }

    /** The mask's episode is left (the pager pauses its page): no goods popup opens over another episode. */
    override fun onPause() {
        autoJumpHandler.removeCallbacks(autoJumpTask)
        super.onPause()
    }

    override fun onDestroyView() {
        autoJumpHandler.removeCallbacks(autoJumpTask)
        super.onDestroyView()
    }
}

/*
 * Shows the live host's full-screen menu of toggles and shortcuts over LivePublishActivity. Once
 * the view exists, setupViews takes the activity, its pusher and its beauty controller. It sizes
 * the grid items, sets each toggle's on state from the activity and wires each item to a handler.
 * Handlers act on the activity or open another dialog, then dismiss the menu, and several log an
 * analytics event; the network-speed toggle stays open and redraws itself instead. The companion
 * adds the dialog under a fixed tag, so the unread-gift dot can be updated from outside.
 */
package com.obnetix.app.ui.custom.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveMenuBinding
import com.obnetix.app.ui.custom.live.beauty.dialog.BeautyMenuDialog
import com.obnetix.app.ui.ktv.book.LiveShowKtvBookDialog
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BeautyManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveKtvClickedEvent
import com.pelmebex.bidding.ToastUtils
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

class LiveAnchorMenuDialog : FullScreenDialogFragment() {

    /**
     * Assigned in setupViews from the activity's beauty controller, so reading it before the view
     * is created throws.
     */
    lateinit var squareBeautyManager: BeautyManager
    private lateinit var activity: LivePublishActivity

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! access, including
     * those in setUnreadGiftRedPoint and refreshSecondaryItem, needs the view to exist.
     */
    private var binding: DialogLiveMenuBinding? = null

    /**
     * Runs from onViewCreated and casts the host activity, so the dialog must be shown from a
     * LivePublishActivity.
     */
    private fun setupViews() {
        activity = getActivity() as LivePublishActivity
        squareBeautyManager = activity.beautyController
        // 更新 FlexBoxLayout 中整行成员的宽度, 便于每行展示多个成员
        for (i in 0 until binding!!.flMenuBottom.childCount) {
            val menuItem = binding!!.flMenuBottom.getChildAt(i)
            val itemLayoutParams = menuItem.layoutParams as FlexboxLayout.LayoutParams

            // Each bottom item gets a quarter of the screen width; for example, a 1080 px screen
            // gives 270 px per item.
            itemLayoutParams.width = (CommonUtils.getScreenWidth() * (1F / 4F)).toInt()
            menuItem.layoutParams = itemLayoutParams
        }

        // 镜像
        binding!!.itemMirror.setTurnedOn(activity.livePusher.isMirror)
        binding!!.itemMirror.setOnClickListener { onMirrorClick(it) }

        // 美颜
        binding!!.itemBeauty.setTurnedOn(squareBeautyManager.beautyLevel != 0)
        binding!!.itemBeauty.setOnClickListener { onBeautyClick(it) }

        // 切换摄像头
        binding!!.itemSwitchCamera.setOnClickListener { onSwitchCameraClick(it) }

        // 分享
        binding!!.itemShare.setOnClickListener { onShareClick(it) }

        binding!!.itemLuckyMoney.setOnClickListener { onLuckyMoneyClick(it) }

        binding!!.mask.setOnClickListener {
            onCloseClick(
                it
            )
        }
        // Voice Chat
        val voiceChatConfig = activity.getLiveView().voiceChatConfig
        // The entry is shown only when a config exists and reports support, and its toggle then
        // mirrors the allow flag.
        if (voiceChatConfig != null && voiceChatConfig.support) {
            binding!!.itemVoiceChat.visibility = View.VISIBLE
            binding!!.itemVoiceChat.setTurnedOn(voiceChatConfig.allow)
        } else {
            binding!!.itemVoiceChat.visibility = View.GONE
        }
        // The listener is attached even when the item is hidden; it simply cannot be clicked while
        // GONE.
        binding!!.itemVoiceChat.setOnClickListener { onVoiceChatClick(it) }
        // 切换网速显示
        binding!!.itemNetSpeedSwitch.setOnClickListener { onRefreshClick(it) }
        // Sets the network-speed toggle's initial state; onRefreshClick calls the same method
        // after each toggle.
        refreshSecondaryItem()
        // 赠礼统计
        binding!!.itemGiftStat.setOnClickListener { onPrimaryActionClick(it) }
        // 点歌
        binding!!.itemKtv.setOnClickListener { onKtvClick(it) }
        // PK
        binding!!.itemPk.setOnClickListener { onPkClick(it) }
        binding!!.itemLiveTitle.setOnClickListener { onTitleSelectClick(it) }
        // 未开播时, 把赠礼统计移到第一行, 隐藏第二行和 PK
        if (!(activity.onTrial || activity.livePusher.isPushStarted)) {
            binding!!.llMenuRow2.removeView(binding!!.itemGiftStat)
            binding!!.llMenuRow2.visibility = View.GONE
            binding!!.itemPk.visibility = View.GONE
            binding!!.llMenuRow1.addView(binding!!.itemGiftStat)
        }
        // The PK toggle state is set even when the item was hidden just above.
        binding!!.itemPk.setTurnedOn(activity.pkManager.isApplied)

        // 更新红点状态
        setUnreadGiftRedPoint(activity.isReceivedGift)
    }

    /**
     * Off the front camera, a notice is shown and nothing is changed, logged or dismissed.
     */
    fun onMirrorClick(view: View) {
        if (!activity.isFrontCamera) {
            ToastUtils.showToast(R.string.mirror_disabled_for_front_camera_notice)
            return
        }
        // This flips the mirror, then reads isMirror again, so the toast reports the state that
        // resulted.
        activity.setCameraMirror(!activity.livePusher.isMirror)

        if (activity.livePusher.isMirror) {
            ToastUtils.showToast(R.string.mirror_opened_notice)
        } else {
            ToastUtils.showToast(R.string.mirror_closed_notice)
        }
        Analytics.logEvent("LiveSwitchMirrorClick")
        dismissAllowingStateLoss()
    }

    fun onPrimaryActionClick(view: View) {
        activity.showContributorGiftStats()
        dismissAllowingStateLoss()
    }

    fun onKtvClick(view: View) {
        LiveShowKtvBookDialog.show(
            activity.supportFragmentManager,
            activity.getLiveShowId(),
            activity.getMediaType() == 0
        )
        EventBus.getDefault().post(LiveKtvClickedEvent())
        Analytics.logEventWithParams("LiveKtvClick", "from", "anchor")
        dismissAllowingStateLoss()
    }

    fun onPkClick(view: View) {
        LiveShowPKDialog.showDefault(activity)
        Analytics.logEvent("PKEntryButtonClick")
        dismissAllowingStateLoss()
    }

    fun onTitleSelectClick(view: View) {
        LivePublishTitleSelectDialog.show(activity, false, "living")
        dismissAllowingStateLoss()
    }

    /**
     * Unlike the other handlers, this one dismisses the menu before opening the beauty dialog.
     */
    fun onBeautyClick(view: View) {
        dismissAllowingStateLoss()
        Analytics.logEvent("LiveBeautyClick")
        BeautyMenuDialog.show(activity)
    }

    fun onSwitchCameraClick(view: View) {
        activity.livePusher.switchCamera()
        // On the front camera, the pusher's current mirror flag is re-applied through the
        // activity. On the back camera, the mirror is reset.
        if (activity.isFrontCamera) {
            activity.setCameraMirror(activity.livePusher.isMirror)
        } else {
            activity.livePusher.resetMirror()
        }
        Analytics.logEvent("LiveSwitchCameraClick")
        dismissAllowingStateLoss()
    }

    fun onShareClick(view: View) {
        activity.shareToPlatform(null, "LiveShare")
        dismissAllowingStateLoss()
    }

    fun onLuckyMoneyClick(view: View) {
        LiveLuckyMoneySendDialog.show(activity)
        // Voice sending is enabled together with opening the lucky-money dialog.
        activity.setVoiceSendEnabled(true)
        Analytics.logEventWithParams("LiveLuckMoneyClick", "from", "anchor")
        dismissAllowingStateLoss()
    }

    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    // Voice Chat 主播操作
    fun onVoiceChatClick(view: View) {
        // The config is read again at click time. If it is null, no dialog opens, but the menu is
        // still dismissed.
        val voiceChatConfig = activity.getLiveView().voiceChatConfig
        if (voiceChatConfig != null) {
            LiveMenuVoiceChatDialog.show(
                activity.supportFragmentManager,
                voiceChatConfig.allow
            )
        }
        dismissAllowingStateLoss()
    }

    // 开关网速
    fun onRefreshClick(view: View) {
        // The menu stays open here, and the toggle is redrawn from the activity's new
        // isNetSpeedShown value.
        activity.toggleNetSpeed()
        refreshSecondaryItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment places the returned root view itself.
        binding = DialogLiveMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed views are not retained.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setUnreadGiftRedPoint(haveUnreadReceivedGift: Boolean) {
        // Called from setupViews and through the companion's updateUnreadGiftRedPoint.
        binding!!.itemGiftStat.showRedPoint = haveUnreadReceivedGift
    }

    fun refreshSecondaryItem() {
        binding!!.itemNetSpeedSwitch.setTurnedOn(activity.isNetSpeedShown)
    }

    companion object Launcher {
        const val TAG = "LiveAnchorMenuDialog"

        @JvmStatic
        fun updateUnreadGiftRedPoint(fm: FragmentManager, haveUnreadReceivedGift: Boolean) {
            // Returns quietly when no fragment has the tag or the tagged fragment is of another
            // type.
            val fragment = fm.findFragmentByTag(LiveAnchorMenuDialog.TAG)
            (fragment as? LiveAnchorMenuDialog)?.setUnreadGiftRedPoint(haveUnreadReceivedGift)
        }

        @JvmStatic
        fun show(fm: FragmentManager) {
            // Adding under TAG is what lets updateUnreadGiftRedPoint find this instance.
            // commitAllowingStateLoss lets the add proceed even after the activity has saved its
            // state.
            LiveAnchorMenuDialog().let {
                fm.beginTransaction()
                    .add(it, LiveAnchorMenuDialog.TAG)
                    .commitAllowingStateLoss()
            }
        }
    }
}

/*
 * Shows a full-screen menu over a live group room and picks its visible items from the host
 * activity's mode and the user's role. Each tap opens another screen, dialog or setting, and the
 * menu then closes. onCreateView inflates the binding. onActivityCreated then runs initViews,
 * which reads state from LiveGroupActivity and its current fragment, sets visibility and labels,
 * sizes the menu cells and fills the unread chat badge. The Realm opened in onCreate supplies the
 * unread count and is closed in onDestroy, while the binding is cleared earlier in onDestroyView.
 */
package com.obnetix.app.ui.livegroup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveGroupAdminMenuBinding
import com.obnetix.app.ui.chat.activity.ChatSessionActivity
import com.obnetix.app.ui.custom.live.beauty.dialog.BeautyMenuDialog
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BeautyHost
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.CommonUtils
import io.realm.Realm

class LiveGroupMenuDialog : FullScreenDialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding!! access is only valid
     * between those two callbacks.
     */
    private var binding: DialogLiveGroupAdminMenuBinding? = null
    /**
     * Assigned in initViews by a hard cast, so hosting this dialog in any other activity fails
     * there; every click handler and setupBeautyButton read it afterwards.
     */
    private lateinit var activity: LiveGroupActivity
    /**
     * Opened in onCreate and closed in onDestroy; here it is only used to count unread chat
     * sessions.
     */
    private lateinit var realm: Realm

    private fun initViews() {
        activity = lifecycleActivity as LiveGroupActivity
        setupParentLayout(binding!!.flParent); binding!!.flMenu.isClickable = true
        binding!!.clChat.layout.setOnClickListener { onRoomEntryClick(it) }
        binding!!.flSetting.setOnClickListener { onSettingsClick(it) }
        binding!!.flShare.setOnClickListener { onShareClick(it) }
        // The control item's tint follows the same canManageShows check that onShowListClick uses
        // to choose its branch.
        if (activity.liveGroupView.canManageShows()) {
            binding!!.ivLiveGroupControl.setColorFilter(0xffff3b57.toInt())
            binding!!.tvLiveGroupControl.setTextColor(0xffff3b57.toInt())
        } else {
            binding!!.ivLiveGroupControl.setColorFilter(0xff666666.toInt())
            binding!!.tvLiveGroupControl.setTextColor(0xff333333.toInt())
        }
        binding!!.flLiveGroupControl.setOnClickListener { onShowListClick(it) }
        binding!!.llVoiceAutoPlay.setOnClickListener { onVoiceToggleClick(it) }
        binding!!.llGameMode.setOnClickListener { onTutorialClick(it) }

        val liveGroupManager = activity.liveGroupView

        // If the activity is in neither mode, no branch runs and the items keep the visibility the
        // layout inflated them with.
        if (activity.isSingleMode) {
            // When controls are not allowed, only share is hidden; the show-control item keeps its
            // layout visibility.
            if (liveGroupManager.canShowControls()) {
                binding!!.flShare.visibility = View.VISIBLE
                binding!!.flLiveGroupControl.visibility = View.VISIBLE
            } else {
                binding!!.flShare.visibility = View.GONE
            }
            binding!!.llVoiceAutoPlay.visibility = View.VISIBLE
            updateVoiceAutoPlay(liveGroupManager.isVoiceAutoPlay)
        } else if (activity.isMultiMode) {
            // Hard cast: in multi mode the current fragment must be a MultiModeLiveGroupFragment,
            // or this throws.
            val fragment = activity.currentFragment as MultiModeLiveGroupFragment
            if (activity.isManager) {
                binding!!.flShare.visibility = View.VISIBLE
                binding!!.flSetting.visibility = View.VISIBLE

                val controller = fragment.multiPlacesController
                // The game mode item appears only when a controller exists and allows mode
                // changes; in that case the voice toggle is offered only while the room is not in
                // multi mode.
                if (controller != null && controller.isRoomModeChangeAllowed()) {
                    binding!!.llGameMode.visibility = View.VISIBLE

                    if (fragment.isActivityInMultiMode) {
                        binding!!.tvGameMode.setText(R.string.game_mode_on)
                        binding!!.ivGameMode.setImageResource(R.drawable.game_mode_on)
                    } else {
                        binding!!.tvGameMode.setText(R.string.game_mode_off)
                        binding!!.ivGameMode.setImageResource(R.drawable.game_mode_off)

                        //普通模式下才允许控制语音
                        binding!!.llVoiceAutoPlay.visibility = View.VISIBLE
                        updateVoiceAutoPlay(liveGroupManager.isVoiceAutoPlay)
                    }
                } else {
                    binding!!.llVoiceAutoPlay.visibility = View.VISIBLE
                    updateVoiceAutoPlay(liveGroupManager.isVoiceAutoPlay)
                }
            } else {
                // Non-managers see share if they are on the show or if the room is in multi mode;
                // otherwise it is hidden.
                if (fragment.isUserOnShow) {
                    binding!!.flShare.visibility = View.VISIBLE
                } else if (fragment.isActivityInMultiMode) {
                    binding!!.flShare.visibility = View.VISIBLE
                } else {
                    binding!!.flShare.visibility = View.GONE
                }

                binding!!.llVoiceAutoPlay.visibility = View.VISIBLE
                updateVoiceAutoPlay(liveGroupManager.isVoiceAutoPlay)
            }
        }

        //每个item都应该是四等分
        val count = binding!!.flMenu.childCount
        // Each child must carry FlexboxLayout.LayoutParams. On a 1080 px wide screen each cell
        // becomes 1080 / 4 = 270 px, and any fraction is truncated.
        for (i in 0 until count) {
            val v = binding!!.flMenu.getChildAt(i)
            val lp = v.layoutParams as FlexboxLayout.LayoutParams
            lp.width = (CommonUtils.getScreenWidth() * 1.0f / 4).toInt()
            v.layoutParams = lp
        }

        // A positive count is shown as a number. For other values such as 0 or -2, both badges are
        // hidden.
        val unreadCount = ChatSessionManager.countUnread(realm)
        if (unreadCount > 0) {
            binding!!.clChat.tvUnreadCount.visibility = View.VISIBLE
            binding!!.clChat.haveUnreadChat.visibility = View.GONE
            binding!!.clChat.tvUnreadCount.text = unreadCount.toString()
        } else if (unreadCount == -1) {
            // -1: unread messages without a count, shown as a dot
            binding!!.clChat.tvUnreadCount.visibility = View.GONE
            binding!!.clChat.haveUnreadChat.visibility = View.VISIBLE
        } else {
            binding!!.clChat.tvUnreadCount.visibility = View.GONE
            binding!!.clChat.haveUnreadChat.visibility = View.GONE
        }
    }

    private fun onRoomEntryClick(v: View) {
        // Every handler except the voice toggle dismisses the menu after acting.
        ChatSessionActivity.start(activity, true, null, "karaokeRoom")
        Analytics.logEventWithProperty("MessageRoomEntryClick", "from", "karaokeRoom")
        dismissAllowingStateLoss()
    }

    private fun onSettingsClick(v: View) {
        LiveGroupManagementActivity.launch(activity, 10001)
        Analytics.logEvent("KaraokeRoomSettingIconClick")
        dismissAllowingStateLoss()
    }

    private fun onShareClick(v: View) {
        activity.share(null, "KaraokeRoomShare")
        dismissAllowingStateLoss()
    }

    private fun onShowListClick(v: View) {
        if (activity.liveGroupView.canManageShows()) {
            // Managers get the show list dialog for this room; others defer to the current
            // fragment, and nothing opens if there is none.
            LiveGroupShowListDialog.showDialog(activity.supportFragmentManager, activity.getRoomId())
        } else {
            activity.currentFragment?.onShowListClick()
        }
        dismissAllowingStateLoss()
    }

    private fun onVoiceToggleClick(v: View) {
        // Flips the stored setting and then re-reads it, so the label shows what the activity kept
        // rather than the requested value. The menu stays open here.
        activity.setVoiceChatAutoPlay(!activity.liveGroupView.isVoiceAutoPlay)
        updateVoiceAutoPlay(activity.liveGroupView.isVoiceAutoPlay)
    }

    private fun onTutorialClick(v: View) {
        FTLTutorialDialog.show(activity.supportFragmentManager)
        dismissAllowingStateLoss()
    }

    /**
     * The menu closes even without a beauty manager, so the tap then only dismisses it.
     */
    private fun onBeautyClick(bh: BeautyHost?, v: View) {
        bh?.beautyManager?.let {
            Analytics.logEvent("KaraokeBeautyClick")
            BeautyMenuDialog.show(activity)
        }
        dismissAllowingStateLoss()
    }

    private fun setupBeautyButton() {
        val bh = activity as? BeautyHost
        // The listener is attached before the early return, so a hidden-by-layout item still has a
        // handler.
        binding!!.itemBeauty.setOnClickListener {
            onBeautyClick(bh, it)
        }
        val mgr = bh?.beautyManager ?: return
        // Shown as turned on whenever the beauty level is not zero.
        binding!!.itemBeauty.setTurnedOn(mgr.getBeautyLevel() != 0)
        binding!!.itemBeauty.visibility = View.VISIBLE
    }

    private fun updateVoiceAutoPlay(autoPlayVoiceChat: Boolean) {
        if (autoPlayVoiceChat) {
            binding!!.tvVoiceAutoPlay.setText(R.string.voice_auto_play_on)
            binding!!.ivVoiceAutoPlay.setColorFilter(0xffff3b57.toInt())
        } else {
            binding!!.tvVoiceAutoPlay.setText(R.string.voice_auto_play_off)
            binding!!.ivVoiceAutoPlay.setColorFilter(0xff666666.toInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened before the views exist because initViews needs it for the unread count.
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveGroupAdminMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews must run first because setupBeautyButton reads the activity field it assigns.
        initViews()
        setupBeautyButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the getDefaultInstance call in onCreate.
        realm.close()
    }

    companion object {
        fun show(fm: FragmentManager) {
            // Uses a fixed tag so dismiss can find it. The state-loss commit avoids a throw after
            // the activity has saved state, but the add may then be dropped.
            fm.beginTransaction().add(LiveGroupMenuDialog(), "LiveGroupMenuDialog").commitAllowingStateLoss()
        }

        fun dismiss(fm: FragmentManager) {
            (fm.findFragmentByTag("LiveGroupMenuDialog") as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}

/*
 * Screen where the user picks who may start a chat with them, plus two switches that limit audio
 * and video live chat to friends. When the switches load, the saved code is selected,
 * refreshSwitchVisibility places the two switches, and bindSwitches sets their states and
 * listeners. Radio clicks go through updateAllowChatFrom, which updates the cache and the server
 * before the reply arrives and restores the old code on error. Each switch change writes its flag
 * to the cache and the server. moveAfter reorders the children of llRoot at run time so the
 * switches sit under the selected radio item.
 */
package com.obnetix.app.ui.setting.chat

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.obnetix.app.model.data.chat.AllowChatFromRequest
import com.obnetix.app.model.data.chat.AllowFriendAudioChatRequest
import com.obnetix.app.model.data.chat.AllowFriendVideoChatRequest
import com.obnetix.app.model.data.chat.ChatSwitchesResult
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers

class ChatUserTypeLimitSettingActivity : BaseChatSettingActivity() {


    companion object {

        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, ChatUserTypeLimitSettingActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onChatSwitchesLoaded(result: ChatSwitchesResult) {
        super.onChatSwitchesLoaded(result)
        updateRadioChecked(result.allowChatFrom)
        refreshSwitchVisibility()
        bindSwitches(result)
    }

    fun bindSwitches(result: ChatSwitchesResult) {
        // The checked states are applied before this call attaches the listeners.
        binding.allowFriendAudioSwitch.setChecked(result.onlyAllowFriendAudioLiveChat)
        binding.allowFriendVideoSwitch.setChecked(result.onlyAllowFriendVideoLiveChat)
        binding.allowFriendAudioSwitch.setSwitchCheckChangeListener { buttonView, isChecked ->
            onAudioChatCheckChanged(buttonView, isChecked)
        }
        binding.allowFriendVideoSwitch.setSwitchCheckChangeListener { buttonView, isChecked ->
            onVideoChatCheckChanged(buttonView, isChecked)
        }
    }

    fun updateAllowChatFrom(allow: Int) {
        updateRadioChecked(allow)
        // Same rules as the push screen: no request when the code is unchanged, and no rollback
        // when nothing was loaded.
        if (switchesResult == null || switchesResult?.allowChatFrom != allow) {
            val previous = switchesResult?.allowChatFrom
            switchesResult?.allowChatFrom = allow
            squareService.putAllowChatFrom(MyProfileStore.requireUserId(), AllowChatFromRequest(allow))
                    .compose(RxTransformers.bindLifecycle())
                    .subscribe({

                    }, {
                        if (previous != null) {
                            switchesResult?.allowChatFrom = previous
                            updateRadioChecked(previous)
                            // After a rollback the switches are hidden or moved back to match the
                            // restored code.
                            refreshSwitchVisibility()
                        }
                    })
            // Runs right after the request starts, using the new code, so the switches move before
            // the server answers.
            refreshSwitchVisibility()
        }
    }

    fun refreshSwitchVisibility() {
        // Before the first load nothing is shown or moved.
        if (switchesResult == null) {
            return
        }
        binding.allowChatFromAllUser.visibility = View.VISIBLE
        binding.allowChatFromFollowing.visibility = View.VISIBLE
        binding.allowChatFromNone.visibility = View.VISIBLE
        // For -1 the switches are hidden, since nobody may chat. For 1 or 99 they go under the
        // chosen item. Any other code leaves their visibility unchanged.
        when (switchesResult!!.allowChatFrom) {
            -1 -> {
                binding.allowFriendAudioSwitch.visibility = View.GONE
                binding.allowFriendVideoSwitch.visibility = View.GONE
            }
            1 -> {
                binding.allowFriendAudioSwitch.visibility = View.VISIBLE
                binding.allowFriendVideoSwitch.visibility = View.VISIBLE
                // Video is moved first and audio second, both right after the target, so the final
                // order is target, audio, video. Example: with Following at index 2, video goes to
                // 3, then audio takes 3 and video shifts to 4.
                moveAfter(binding.allowChatFromFollowing, binding.allowFriendVideoSwitch)
                moveAfter(binding.allowChatFromFollowing, binding.allowFriendAudioSwitch)
            }
            99 -> {
                binding.allowFriendAudioSwitch.visibility = View.VISIBLE
                binding.allowFriendVideoSwitch.visibility = View.VISIBLE
                moveAfter(binding.allowChatFromAllUser, binding.allowFriendVideoSwitch)
                moveAfter(binding.allowChatFromAllUser, binding.allowFriendAudioSwitch)
            }
        }
        binding.allowFriendAudioSwitch.setLeftSpaceLine(true)
        binding.allowFriendVideoSwitch.setLeftSpaceLine(true)
        // A left padding of 20 scaled units indents the switches under their radio item.
        binding.allowFriendAudioSwitch.setPadding(ExtensionsKt.scaleToInt(20f), 0, 0, 0)
        binding.allowFriendVideoSwitch.setPadding(ExtensionsKt.scaleToInt(20f), 0, 0, 0)
    }

    // Moves the switch view directly below the given radio item
    fun moveAfter(target: View, self: View) {
        // Removing first means indexOfChild gives the target's position without self in the list.
        // If target is not a child, the index is -1 and self goes to index 0.
        binding.llRoot.removeView(self)
        val index = binding.llRoot.indexOfChild(target)
        binding.llRoot.addView(self, index + 1)
    }

    private fun onAudioChatCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Before the first load a toggle is ignored, and nothing is cached or sent. The error
        // handler is empty, so the cached flag keeps the new value.
        switchesResult?.let {
            it.onlyAllowFriendAudioLiveChat = isChecked
            squareService.putAllowFriendAudioChat(MyProfileStore.requireUserId(), AllowFriendAudioChatRequest(isChecked))
                    .compose(RxTransformers.bindLifecycle(this))
                    .subscribe({

                    }, { })
        }
    }

    private fun onVideoChatCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Same handling as audio, for the video flag.
        switchesResult?.let {
            it.onlyAllowFriendVideoLiveChat = isChecked
            squareService.putAllowFriendVideoChat(MyProfileStore.requireUserId(), AllowFriendVideoChatRequest(isChecked))
                    .compose(RxTransformers.bindLifecycle(this))
                    .subscribe({

                    }, { })
        }
    }

    private fun onAllClick(v: View) {
        updateAllowChatFrom(99)
    }

    private fun onFollowingClick(v: View) {
        updateAllowChatFrom(1)
    }

    private fun onDisallowClick(v: View) {
        updateAllowChatFrom(-1)
    }

    override fun initView() {
        super.initView()
        // Codes as in updateRadioChecked: 99 for all users, 1 for following, -1 for nobody.
        binding.allowChatFromAllUser.setOnClickListener {
            onAllClick(it)
        }
        binding.allowChatFromFollowing.setOnClickListener {
            onFollowingClick(it)
        }
        binding.allowChatFromNone.setOnClickListener {
            onDisallowClick(it)
        }
    }
}

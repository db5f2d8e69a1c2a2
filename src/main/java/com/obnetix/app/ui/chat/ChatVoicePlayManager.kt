/*
 * Plays chat voice messages through a VodPlayExec player, tracking the one message currently
 * playing and persisting each message's played flag into Realm. play() works as a toggle: it
 * starts a message, stops it if it is already playing, or switches from another one. When playback
 * ends, the finished message is marked played. If it was not sent by the local user, the manager
 * scans backwards through viewModel.messages and auto-plays the nearest earlier incoming voice
 * message that has not been played. Playback is refused while LiveChatFloatManager reports a float
 * control, and tracking is cleared when the activity is destroyed.
 */
package com.obnetix.app.ui.chat

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.chat.VoiceChatMessage
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.chat.activity.chat.ChatPageUI
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.ToastUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import io.realm.Realm

class ChatVoicePlayManager(
    val activity: ChatActivity,
    val chatUI: ChatPageUI
) : LifecycleObserver {
    private val viewModel: ChatPageViewModel = activity.viewModel

    init {
        activity.lifecycle.addObserver(this)
    }

    val vodPlayer = VodPlayExec(SquareApp.instance, activity).apply {
        setLoop(false)
        setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // The message is captured before it is cleared, so the analytics event below
                    // can still report its sender and paths.
                    val playingMessage = getPlayingMessage()
                    playingMessage?.let {
                        val isMyself = it.msgObj.sender?.isMyself
                        // Clearing first makes the chained play() take its "nothing playing"
                        // branch and start the next message instead of switching.
                        setPlayingMessage(null)
                        markPlayed(it)
                        // A null sender or isMyself also counts as not mine here.
                        if (isMyself != true) {
                            // indexOf returns -1 when the message is no longer in the list, and
                            // playPreviousUnplayed ignores that value.
                            playPreviousUnplayed(viewModel.messages.indexOf(it))
                        }
                    }
                    Analytics.logEvent(
                        "ChatVoicePlayEnd",
                        mapOf(
                            "senderName" to playingMessage?.msgObj?.sender?.name,
                            "voiceUrl" to playingMessage?.payload?.voiceUrl,
                            "localPath" to playingMessage?.payload?.localPath
                        )
                    )
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

            }
        })
    }

    fun stop() {
        if (vodPlayer.isPlaying) vodPlayer.stopPlay(true)
        // Marking the stopped message played also refreshes its row so the item stops showing as
        // playing.
        playingVoiceMessage?.let(::markPlayed)
        playingVoiceMessage = null
    }

    private var playingVoiceMessage: VoiceChatMessage? = null

    fun setPlayingMessage(vcm: VoiceChatMessage?) {
        playingVoiceMessage = vcm
    }

    // 向前查找对方发来且未播放的语音并播放
    private fun playPreviousUnplayed(lastPlayedIndex: Int) {
        // Skips both -1 (not found) and 0 (nothing earlier). For example, 5 scans indices 4 down
        // to 0 and plays the first unplayed voice whose isMyself is exactly false; unlike the end
        // handler, null senders are skipped.
        if (lastPlayedIndex != -1 && lastPlayedIndex != 0) {
            for (index in lastPlayedIndex - 1 downTo 0) {
                val message = viewModel.messages[index]
                if (message is VoiceChatMessage) {
                    val isMyself = message.msgObj.sender?.isMyself
                    if (isMyself == false) {
                        if (!message.payload.hasPlayed) {
                            play(message)
                            break
                        }
                    }
                }
            }
        }
    }

    fun play(msgObj: VoiceChatMessage) {
        // The remote URL is preferred, and the local file path is used only when voiceUrl is null.
        val url = msgObj.payload.voiceUrl ?: msgObj.payload.localPath
        if (playingVoiceMessage == null) {
            if (LiveChatFloatManager.isFloatControlSet()) {
                ToastUtils.show(R.string.not_allow_while_live_chatting)
            } else {
                vodPlayer.stopPlay(true)
                vodPlayer.startPlay(url)
                playingVoiceMessage = msgObj
                markPlayed(msgObj)
            }
        } else if (playingVoiceMessage == msgObj) {
            vodPlayer.stopPlay(true)
            playingVoiceMessage = null
            markPlayed(msgObj)
        } else {
            // The current playback is always stopped first, even when the float control then
            // blocks the new one.
            vodPlayer.stopPlay(true)
            if (LiveChatFloatManager.isFloatControlSet()) {
                val stoppedPlaying = playingVoiceMessage!!
                playingVoiceMessage = null
                markPlayed(stoppedPlaying)
                ToastUtils.show(R.string.not_allow_while_live_chatting)
            } else {
                vodPlayer.startPlay(url)
                val oldPlaying = playingVoiceMessage!!
                playingVoiceMessage = msgObj
                markPlayed(oldPlaying)
                markPlayed(msgObj)
            }
        }
    }

    /**
     * Writes to Realm only once per message, serializing the updated payload with gson into
     * msgObj.payload and upserting the row. The list row is refreshed on every call, which is how
     * play-state changes get redrawn.
     */
    private fun markPlayed(message: VoiceChatMessage) {
        if (!message.payload.hasPlayed) {
            val realm = Realm.getDefaultInstance()
            val msgObj = message.msgObj
            val payload = message.payload.apply { hasPlayed = true }
            realm.executeTransaction {
                msgObj.payload = activity.gson.toJson(payload)
                it.copyToRealmOrUpdate(msgObj)
            }
            // The instance obtained above is closed right after the transaction, so it does not
            // outlive this call.
            realm.close()
        }
        val index = viewModel.messages.indexOf(message)
        if (index != -1) chatUI.notifyItemChangedAt(index)
    }

    fun getPlayingMessage(): VoiceChatMessage? {
        return playingVoiceMessage
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity.lifecycle.removeObserver(this)
        // Only the tracking reference is cleared here, and the observer is unregistered so it does
        // not outlive the activity.
        playingVoiceMessage = null
    }
}

/*
 * Keeps track of which audio postscript in a RecyclerView list is current and drives one
 * VodPlayExec player to match. Each play, resume, pause or finish call first records the new state
 * on the item through updatePostscriptState, which refreshes the affected rows and tells the
 * optional listener. Only after that does it command the player. The player's end event and the
 * owner's ON_PAUSE event feed back into the same path.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.feed.AudioPostscript
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.AudioPostscriptPlayback
import com.pelmebex.bidding.AudioPostscriptStateListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 将 Activity 的整个生命周期 [LifecycleOwner] 绑定到音频播放器上，这样就可以由其在合适时
 * 机对播放器资源进行内存管理
 */
class AudioPostscriptController(
    lifecycleOwner: LifecycleOwner,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : LifecycleObserver, AudioPostscriptPlayback {

    /**
     * One player is shared by every item, so starting a new item first stops whatever it was
     * playing.
     */
    val player: VodPlayExec
    @JvmField
    var stateListener: AudioPostscriptStateListener? = null

    /**
     * This is the item whose audio is current, and it is null when nothing is playing or paused.
     * Only updatePostscriptState sets it.
     */
    var playingPostscript: AudioPostscript? = null

    init {
        // Registering this object as an observer is what lets the owner's lifecycle invoke
        // onPause.
        lifecycleOwner.lifecycle.addObserver(this)
        player = VodPlayExec(SquareApp.appContext(), lifecycleOwner).apply {
            setAutoPlay(false)
            setVodListener(object : ITXVodPlayListener {
                override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {}

                override fun onPlayEvent(player: TXVodPlayer, eventId: Int, param: Bundle) {
                    // Only the end-of-playback event is handled; all other events and network
                    // status are ignored.
                    if (eventId == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        handlePlayEnd()
                    }
                }
            })
        }
    }

    fun handlePlayEnd() {
        playingPostscript?.let { finishPostscript(it) }
    }

    fun bindVideoView(videoView: TXCloudVideoView) {
        player.setPlayerView(videoView)
    }

    fun setStateListener(listener: AudioPostscriptStateListener?) {
        stateListener = listener
    }

    fun getStateListener(): AudioPostscriptStateListener? = stateListener

    fun updatePostscriptState(data: AudioPostscript, itemState: AudioItemState) {
        // The check uses equals, so switching from item A to item B first marks A finished and
        // refreshes A's row, with the state passed as the change payload.
        if (playingPostscript != null && playingPostscript != data) {
            playingPostscript?.audioItemState = AudioItemState.STATE_FINISHED
            adapter.notifyItemChanged(playingPostscript!!.positionInRecyclerView, AudioItemState.STATE_FINISHED)
        }
        data.audioItemState = itemState

        adapter.notifyItemChanged(data.positionInRecyclerView, itemState)
        // A finished item clears the current reference. Any other state, paused included, keeps
        // the item so that resume and onPause can find it.
        if (itemState == AudioItemState.STATE_FINISHED) {
            playingPostscript = null
        } else {
            playingPostscript = data
        }
        stateListener?.onStateChanged(data, itemState)
    }

    override fun resumePostscript(itemData: AudioPostscript) {
        updatePostscriptState(itemData, AudioItemState.STATE_RESUME)
        player.resume()
    }

    override fun playPostscript(itemData: AudioPostscript) {
        // The player is stopped before the state update and before startPlay, so the previous
        // audio does not keep running after the new item is marked playing.
        player.stopPlay(true)
        updatePostscriptState(itemData, AudioItemState.STATE_PLAYING)
        player.startPlay(itemData.audioUrl)
    }

    override fun finishPostscript(itemData: AudioPostscript) {
        updatePostscriptState(itemData, AudioItemState.STATE_FINISHED)
        player.stopPlay(true)
    }

    override fun pausePostscript(itemData: AudioPostscript) {
        updatePostscriptState(itemData, AudioItemState.STATE_PAUSED)
        player.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The player is paused only when it is actually playing; the item is then marked paused
        // and listeners are told.
        if (player.isPlaying) {
            player.pause()
        }

        playingPostscript?.let {
            pausePostscript(it)
        }
    }
}

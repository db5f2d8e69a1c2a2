/*
 * Shows one audio comment in a feed comment list and drives its play, pause and resume cycle.
 * bindMessage hides the text view, shows the audio view with the comment's duration and stored
 * state, and routes clicks through the companion's onAudioClicked into togglePlayback.
 * togglePlayback reads the message's audioState, asks the hosting fragment to play, pause or
 * resume, and sets the audio view's state itself. updatePlayerState lets outside code push a new
 * state into the view.
 */
package com.obnetix.app.ui.feed.messages.comment

import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.AudioCommentMessageWrapper
import com.obnetix.app.ui.feed.messages.base.BaseFeedCommentMessageViewHolder
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AudioCommentPlayer
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.ToastUtils
import com.trello.rxlifecycle3.components.support.RxFragment

class AudioCommentMessageViewHolder(itemView: View, host: RxFragment, isMySendingComment: Boolean) : BaseFeedCommentMessageViewHolder<AudioCommentMessageWrapper>(itemView, host, isMySendingComment) {

    val listener: AudioCommentPlayer

    init {
        // The host fragment must implement AudioCommentPlayer, or this cast throws
        // ClassCastException during construction.
        listener = host as AudioCommentPlayer
        AppComponentHolder.getAppComponent().inject(this)
    }

    fun updatePlayerState(state: AudioItemState) {
        this.audioCommentView.setState(state)
    }

    // Playback is blocked while a live chat is running.
    fun togglePlayback(message: AudioCommentMessageWrapper) {
        // The branch is chosen from the message's stored audioState, not from the view, and only
        // the view's state is changed here. For example, a FINISHED comment starts playing and its
        // view shows PLAYING, while PLAYING or RESUME pauses it.
        when (message.simpleAudioComment.audioState) {
            AudioItemState.STATE_FINISHED -> {
                if (LiveChatFloatManager.isFloatControlSet()) {
                    ToastUtils.show(R.string.not_allow_while_live_chatting)
                } else {
                    listener.playAudioComment(message)
                    this@AudioCommentMessageViewHolder.audioCommentView.startTimer()
                    this@AudioCommentMessageViewHolder.audioCommentView.setState(AudioItemState.STATE_PLAYING)
                }
            }
            AudioItemState.STATE_PLAYING, AudioItemState.STATE_RESUME -> {
                listener.pauseAudioComment(message)
                this@AudioCommentMessageViewHolder.audioCommentView.setState(AudioItemState.STATE_PAUSED)
            }
            // A paused comment resumes rather than restarting, and its view goes to RESUME, which
            // the next click treats like PLAYING.
            AudioItemState.STATE_PAUSED -> {
                if (LiveChatFloatManager.isFloatControlSet()) {
                    ToastUtils.show(R.string.not_allow_while_live_chatting)
                } else {
                    listener.resumeAudioComment(message)
                    this@AudioCommentMessageViewHolder.audioCommentView.startTimer()
                    this@AudioCommentMessageViewHolder.audioCommentView.setState(AudioItemState.STATE_RESUME)
                }
            }
            else -> {
            }
        }

    }

    override fun bindMessage(message: AudioCommentMessageWrapper) {
        super.bindMessage(message)
        bindAudio(message.simpleAudioComment.duration.toInt(), message.simpleAudioComment.audioState)
        // The listener is set again on every bind, so the closure always holds the message bound
        // last.
        audioCommentView.setOnClickListener { v -> onAudioClicked(this@AudioCommentMessageViewHolder, message, v) }
    }

    fun bindAudio(audioDuration: Int, audioItemState: AudioItemState) {
        tvContent.setVisibility(View.GONE)
        audioCommentView.setVisibility(View.VISIBLE)
        // The text is cleared as well as hidden, so no earlier text stays in this holder.
        tvContent.setText("")

        audioCommentView.audioDuration = audioDuration
        audioCommentView.setState(audioItemState)
    }

    companion object {

        internal fun onAudioClicked(viewHolder: AudioCommentMessageViewHolder, message: AudioCommentMessageWrapper, view: View) {
            viewHolder.togglePlayback(message)
        }
    }
}

/*
 * Shows a feed item whose cover or inline video is played by a shared auto-player, with folded
 * text and a tag strip underneath. bindShortVideo and bindMusicVideo size the cover, play only
 * when this adapter position is the manager's playing position (otherwise they show the cover),
 * and register this view as a listener. Mute state lives in videoPlayManager and is pushed to a
 * VodPlayExec that playVideo creates lazily and releasePlayer recycles. videoPlayManager must be
 * assigned before any bind, mute click or pausePlayback.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.SquareApp
import com.obnetix.app.databinding.CustomFeedVideoBinding
import com.obnetix.app.databinding.LayoutShortVideoStatusBinding
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.VideoPlayListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

class FeedVideoView(context: Context, attrs: AttributeSet) : BaseFeedContentView(context, attrs), VideoPlayListener {
    lateinit var videoPlayManager: FeedVideoAutoPlayer

    private val binding: CustomFeedVideoBinding = CustomFeedVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds to the same root as binding, so the status overlays are looked up inside the inflated
     * video layout.
     */
    private val statusBinding: LayoutShortVideoStatusBinding = LayoutShortVideoStatusBinding.bind(binding.root)

    init {
        // The mute icon's click goes through onCoverClick, which toggles mute and refreshes the
        // icon.
        binding.muteIcon.setOnClickListener { onCoverClick(it) }
    }

    private val playListener: ITXVodPlayListener = object : ITXVodPlayListener {
        override fun onPlayEvent(player: TXVodPlayer, eventId: Int, param: Bundle) {
            when (eventId) {
                // Event 2003 hides the cover and play icon so the video surface shows through.
                2003 -> {
                    binding.coverImage.visibility = View.GONE
                    binding.playIcon.visibility = View.GONE
                }
                // Event 2013 resumes the player.
                2013 -> player.resume()
            }
        }

        override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {}
    }

    private fun onCoverClick(view: View) {
        videoPlayManager.toggleMute()
        updateMuteIcon()
    }

    fun showCover() {
        // Does nothing to playback if no player has been created yet.
        vodPlayExec?.stopPlay(true)
        binding.coverImage.visibility = View.VISIBLE
        binding.playIcon.visibility = View.VISIBLE
    }

    private fun playVideo(videoUrl: String) {
        // Returns early so a rebind at the playing position does not restart a video that is
        // already running.
        if (vodPlayExec?.isPlaying == true) return

        if (vodPlayExec == null) {
            // The player is created on the first play and reused until releasePlayer.
            createVodPlayExec()
        }
        vodPlayExec?.setMute(videoPlayManager.isPlayingOrMuted)
        vodPlayExec?.setVodListener(playListener)
        vodPlayExec?.setPlayerView(binding.videoView)
        vodPlayExec?.startPlay(videoUrl)
    }

    fun setPortraitSize() {
        val coverParam = binding.cover.layoutParams
        coverParam.width = CommonUtils.dpToPxInt(231f)
        coverParam.height = CommonUtils.dpToPxInt(308f)

        val imageParam = binding.coverImage.layoutParams
        // The cover image copies the container's size; reassigning the params below triggers a new
        // layout pass.
        imageParam.width = coverParam.width
        imageParam.height = coverParam.height

        binding.cover.layoutParams = coverParam
        binding.coverImage.layoutParams = imageParam
    }

    fun showErrorStatus() {
        binding.playControl.visibility = View.GONE
        statusBinding.flNotExisted.visibility = View.VISIBLE
        statusBinding.flNotUpload.visibility = View.GONE
    }

    fun hideErrorStatus() {
        binding.playControl.visibility = View.VISIBLE
        statusBinding.flNotExisted.visibility = View.GONE
        statusBinding.flNotUpload.visibility = View.GONE
    }

    fun setLandscapeSize() {
        val coverParam = binding.cover.layoutParams
        coverParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        val margin = CommonUtils.dpToPxInt(30f)
        // For example, a 1080 px screen with a 30 dp margin at density 3 (90 px) gives (1080 − 90)
        // × 0.568 = 562 px.
        coverParam.height = ((CommonUtils.getScreenWidth() - margin) * 0.568f).toInt()

        val imageParam = binding.coverImage.layoutParams
        imageParam.width = coverParam.width
        imageParam.height = coverParam.height

        binding.cover.layoutParams = coverParam
        binding.coverImage.layoutParams = imageParam
    }

    fun updateMuteIcon() {
        if (videoPlayManager.muted) {
            binding.muteIcon.setImageResource(R.drawable.mute_shadow)
        } else {
            binding.muteIcon.setImageResource(R.drawable.unmute_shadow)
        }
        // Also pushes the mute state to the player so the sound matches the icon whenever the play
        // state changes.
        vodPlayExec?.setMute(videoPlayManager.isPlayingOrMuted)
    }

    override fun onPlayStateChanged() {
        updateMuteIcon()
    }

    fun releasePlayer() {
        if (vodPlayExec != null) {
            vodPlayExec?.recycle()
            // Clearing the reference makes the next playVideo build a new player.
            vodPlayExec = null
        }
        binding.feedTag.reset()
    }

    fun pausePlayback() {
        // Acts only while the manager reports playing; removing the listener stops mute updates
        // until the next bind adds it back.
        if (videoPlayManager.playing) {
            videoPlayManager.removeListener(this)
            vodPlayExec?.stopPlay(true)
        }
    }

    private var vodPlayExec: VodPlayExec? = null

    private fun loadCover(url: String?) {
        if (url == null) {
            binding.coverImage.visibility = View.GONE
            binding.coverImage.setImageDrawable(null)
        } else {
            // The host activity must be a BaseActivity for this cast to succeed.
            val activity = CommonUtils.getActivity(binding.coverImage.context) as BaseActivity
            if (activity.isFinishingOrDestroyed) return
            // Skips loading the cover while a video is playing, because the playing video keeps
            // the cover hidden.
            if (vodPlayExec?.isPlaying == true) return
            binding.coverImage.visibility = View.VISIBLE
            ImageLoader4.with(activity).load(url).centerCrop().placeholder(R.drawable.live_holder).into(binding.coverImage)
        }
    }

    private fun createVodPlayExec() {
        val activity = CommonUtils.getActivity(context) as BaseActivity
        vodPlayExec = VodPlayExec(SquareApp.appContext(), activity).apply {
            setPlayerView(binding.videoView)
            setRenderMode(0)
            setLoop(true)
        }
    }

    fun unfoldText() {
        binding.content.needFold = false
    }

    fun bindShortVideo(shortVideo: ShortVideo, adapterPosition: Int) {
        // Square videos take the landscape size.
        if (shortVideo.width >= shortVideo.height) {
            setLandscapeSize()
        } else {
            setPortraitSize()
        }

        // A null video URL at the playing position falls back to the cover.
        if ((videoPlayManager.playingPosition == adapterPosition)) {
            shortVideo.videoUrl?.let {
                playVideo(it)
            } ?: kotlin.run {
                showCover()
            }
        } else {
            showCover()
        }
        videoPlayManager.addListener(this)

        // A missing video URL still loads the cover, then covers the controls with the not-existed
        // overlay.
        if (!shortVideo.isVideoUrlExisted()) {
            loadCover(shortVideo.coverUrl)
            showErrorStatus()
        } else {
            hideErrorStatus()
            loadCover(shortVideo.coverUrl)
            updateMuteIcon()
        }
    }

    fun bindMusicVideo(musicVideo: MusicVideo, adapterPosition: Int) {
        setPortraitSize()
        loadCover(musicVideo.coverUrl)
        updateMuteIcon()

        videoPlayManager.addListener(this)
        when (videoPlayManager.playingPosition == adapterPosition) {
            true -> {
                playVideo(musicVideo.videoUrl)
            }
            false -> showCover()
        }
    }

    fun setClickListeners(coverClick: View.OnClickListener, parentClick: View.OnClickListener) {
        binding.cover.setOnClickListener(coverClick)
        binding.parent.setOnClickListener(parentClick)
        binding.contentParent.setOnClickListener(parentClick)
    }

    fun bindContentWithTags(creator: BaseUser?, content: CharSequence, tagUrls: List<String>? = null, showCoterieTag: Boolean = false) {
        // The creator mention goes before the content, then the full text is set before the tags
        // are laid out.
        SpannableStringBuilder().run {
            if (creator != null) {
                appendCreatorMention(this, creator.name, creator.id)
            }
            append(content)
            binding.content.setFullText(this)
            // The text's first line is shifted by the reported tag width. It is first set to the
            // estimate during setTags, and set again if a measured width is reported later.
            binding.feedTag.setTags(tagUrls, showCoterieTag) { binding.content.setFirstLineLeftMargin(it) }
        }
    }
}

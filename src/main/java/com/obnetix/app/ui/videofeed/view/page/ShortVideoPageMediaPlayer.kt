/*
 * Plays a short video in a feed page and keeps a cover image over the video until the first
 * keyframe arrives. onPlayback is the entry point. It clears the size flag, starts the URL, loads
 * the cover and sizes the view from the stored dimensions, or it stops and shows an error text
 * when there is no URL. Later network status reports resize the view once, using the real decoded
 * size. Start and stop hide the play icon and emit true on pauseSubject, while pause shows it and
 * emits false.
 */
package com.obnetix.app.ui.videofeed.view.page

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomShortVideoPlayerBinding
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.VideoViewUtils
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

/**
 * Video Page Player for short videos.
 */
class ShortVideoPageMediaPlayer(
    videoFeedPage: VideoFeedPage,
    private val shortVideo: ShortVideo,
    private val videoPlayAreaHeight: Int,
    playCallback: PageMediaPlayer.PlaybackListener
) : PageMediaPlayer(videoFeedPage, shortVideo.duration,
    playCallback) {

  private val binding: CustomShortVideoPlayerBinding

  /**
   * Set once a nonzero size from onNetStatus has been applied, so later status reports don't
   * resize again; onPlayback clears it for each new playback.
   */
  private var videoSizeApplied: Boolean = false

  init {
    // Inflated with attach set to true, so the layout becomes a child of this player view.
    binding = CustomShortVideoPlayerBinding.inflate(LayoutInflater.from(videoFeedPage.requireContext()), this, true)
    bindProgressViews(binding.flParent, binding.progressView, binding.progressBottomMask)
    // Comes after inflation because the player renders into the bound video view.
    txVodPlayer.setPlayerView(binding.videoView)

    bindTouchListener(binding.flParent)
  }

  /**
   * Shows the default cover box with a text hint in place of the cover image and the loading
   * indicator.
   */
  fun showErrorText(@StringRes hint: Int) {
    binding.flCover.visibility = View.VISIBLE
    binding.ivCover.visibility = View.GONE
    binding.flCoverDefault.visibility = View.VISIBLE
    binding.ivCoverLoadingIndicator.visibility = View.GONE
    binding.tvLoadingHint.visibility = View.VISIBLE
    binding.tvLoadingHint.setText(hint)
  }

  /**
   * The default placeholder stays until a non-null drawable arrives and replaces it.
   */
  fun loadCover(coverUrl: String?) {
    binding.flCover.visibility = View.VISIBLE
    binding.ivCover.visibility = View.GONE
    binding.flCoverDefault.visibility = View.VISIBLE
    // Glide is used only while the page is added; clearing first cancels any earlier request on
    // the same image view.
    if (videoFeedPage.isAdded) {
      Glide.with(this).clear(binding.ivCover)
    }
    if (videoFeedPage.isAdded && !TextUtils.isEmpty(coverUrl)) {
      // Decodes at half the screen size in each dimension, e.g. 540 x 1200 on a 1080 x 2400
      // screen, and caches the transformed resource on disk.
      ImageLoader4.with(this)
          .load(coverUrl)
          .override(CommonUtils.getScreenWidth() / 2, CommonUtils.getScreenHeight() / 2)
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(object : ImageViewTarget<Drawable>(binding.ivCover) {

            override fun setResource(resource: Drawable?) {
              if (resource != null) {
                // Only bitmap drawables go through VideoViewUtils.setCoverBitmap; any other
                // drawable is just shown.
                if (resource is BitmapDrawable) {
                  VideoViewUtils.setCoverBitmap(binding.ivCover, resource.getBitmap())
                }
                binding.ivCover.visibility = View.VISIBLE
                binding.flCoverDefault.visibility = View.GONE
                binding.ivCover.setImageDrawable(resource)
              }
            }
          })
    }
  }

  /**
   * Resizes to screen width by play-area height when the stored size is zero or negative or equals
   * the reported size, e.g. stored 720x1280 and reported 720x1280; stored 720x1280 and reported
   * 360x640 skips the call.
   */
  private fun adjustVideoSize(videoWidth: Int, videoHeight: Int) {
    if (shortVideo.width <= 0 || shortVideo.height <= 0 || shortVideo.width == videoWidth && shortVideo.height == videoHeight) {
      VideoViewUtils.adjustVideoSize(videoWidth, videoHeight, txVodPlayer, CommonUtils.getScreenWidth(), videoPlayAreaHeight)
    }
  }

  override fun seekTo(newProgress: Float) {
    super.seekTo(newProgress)
    // Logged after the base class has seeked.
    Analytics.trackEvent("VideoProgressBarDrag", "feedableType", "shortVideo")
  }

  override fun stopPlayback() {
    super.stopPlayback()
    binding.ivPlay.visibility = View.GONE
    videoFeedPage.pauseSubject.onNext(true)
  }

  override fun onPlayback() {
    if (shortVideo.isVideoUrlExisted) {
      // Cleared so the next nonzero size in onNetStatus applies to this video.
      videoSizeApplied = false
      // isVideoUrlExisted is checked before videoUrl is dereferenced.
      playUrl(shortVideo.videoUrl!!)
      loadCover(shortVideo.coverUrl)
      // Sizes from the stored dimensions right away; onNetStatus can resize once the decoded size
      // is known.
      adjustVideoSize(shortVideo.width, shortVideo.height)
    } else {
      stopPlayback()
      showErrorText(R.string.short_video_error)
    }
  }

  override fun startPlayback() {
    super.startPlayback()
    binding.ivPlay.visibility = View.GONE
    videoFeedPage.pauseSubject.onNext(true)
  }

  override fun release() {
    super.release()
    // The binding is unbound after the base release and the video view's destroy, and is not
    // usable afterwards.
    binding.videoView.onDestroy()
    binding.unbind()
  }

  override fun pause() {
    super.pause()
    // The play icon and the false pause state change only when isResumed() is true.
    if (isResumed()) {
      binding.ivPlay.visibility = View.VISIBLE
      videoFeedPage.pauseSubject.onNext(false)
    }
  }

  override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
    super.onNetStatus(player, status)
    // Adjust the video size after the video width and height become available.
    if (!videoSizeApplied) {
      val videoWidth = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH)
      val videoHeight = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT)
      // A report before the first decoded frame carries 0 x 0; the flag waits for a real size.
      if (videoWidth > 0 && videoHeight > 0) {
        adjustVideoSize(videoWidth, videoHeight)
        videoSizeApplied = true
      }
    }
  }

  override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
    super.onPlayEvent(player, event, param)
    // The cover hides only when the first I-frame arrives, so it stays over the view until real
    // video can be drawn.
    if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
      binding.flCover.visibility = View.GONE
    }
  }
}

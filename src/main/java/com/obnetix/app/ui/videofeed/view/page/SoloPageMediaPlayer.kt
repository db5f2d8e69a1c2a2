/*
 * Plays a solo item in the feed and keeps a lyric display in step with it. onPlayback binds the
 * solo to the layout and starts the media URL. Once storage permission is granted, it prepares the
 * accompaniment in an AccompanyPlayer that draws into the lyric container. Progress and seek
 * events from the base player pass the position and duration on to that AccompanyPlayer. An album
 * view spins during playback and stops on stop, pause and release. The LyricController audio
 * callbacks do nothing here, and repeat is reported as off.
 */
package com.obnetix.app.ui.videofeed.view.page

import android.Manifest
import android.animation.ObjectAnimator
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomSoloPlayerBinding
import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.db.Accompany
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AccompanyPlayer
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LyricController
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2

/**
 * Video Page Player for solo.
 */
class SoloPageMediaPlayer(
    videoFeedPage: VideoFeedPage,
    private val solo: Solo,
    playCallback: PageMediaPlayer.PlaybackListener
) : PageMediaPlayer(videoFeedPage, solo.duration, playCallback), LyricController {

  private val binding: CustomSoloPlayerBinding
  /**
   * requireActivity throws if the page is not attached when this player is built.
   */
  private val activity: FragmentActivity = videoFeedPage.requireActivity()

  private val rotationAnimator: ObjectAnimator
  private val progressController: AccompanyPlayer

  private var permissionDialog: AlertDialog? = null

  init {
    binding = CustomSoloPlayerBinding.inflateAttached(LayoutInflater.from(videoFeedPage.requireContext()), this, true)
    bindProgressViews(binding.flParent, binding.progressView, binding.progressBottomMask)
    txVodPlayer.setPlayerView(binding.videoView)
    // One full turn every 13 seconds at constant speed, repeating until end() is called.
    rotationAnimator = ObjectAnimator.ofFloat(binding.flAlbum, "rotation", 0f, 360f).apply {
      duration = 13 * 1000L
      interpolator = LinearInterpolator()
      repeatCount = ObjectAnimator.INFINITE
    }

    // The lyric container takes 70% of the screen width.
    val ivAlbumcontainerLayoutParams = binding.flLyricContainer.layoutParams
    // For example, a 1080 px wide screen gives 756 px.
    ivAlbumcontainerLayoutParams.width = (CommonUtils.getScreenWidth() * 0.7f).toInt()
    binding.flLyricContainer.layoutParams = ivAlbumcontainerLayoutParams

    bindTouchListener(binding.flParent)

    // Gets this player as its LyricController and draws into the resized lyric container.
    progressController = AccompanyPlayer(binding.flLyricContainer, this)
  }

  /**
   * These LyricController callbacks have no effect in this player.
   */
  override fun onAccompanyLoaded(accompany: Accompany, backgroundAudioPath: String, originalAudioPath: String?) {
  }

  override fun setVoiceEnvironment(voiceEnvironment: Int) {
  }

  override fun setUseOriginalAudio(isUseOriginalAudio: Boolean) {
  }

  override fun setBgmTone(tone: Int) {
  }

  override fun setVoiceGain(voiceGain: Int) {
  }

  override fun setMusicGain(musicGain: Int) {
  }

  override fun isRepeatEnabled(): Boolean {
    return false
  }

  override fun onPlaybackFinished() {
  }

  override fun onProgressChanged(progress: Int, duration: Int) {
    // The base progress handling runs first, then the AccompanyPlayer receives position and
    // duration as Long.
    super.onProgressChanged(progress, duration)

    progressController.updateProgress(progress.toLong())
    progressController.setDuration(duration.toLong())
  }

  override fun seekTo(newProgress: Float) {
    super.seekTo(newProgress)

    // newProgress is truncated, e.g. 12345.8 becomes 12345, after the base class has seeked.
    progressController.updateProgress((newProgress).toLong())
    Analytics.trackEvent("VideoProgressBarDrag", "feedableType", "solo")
  }

  override fun stopPlayback() {
    super.stopPlayback()
    // Stops the rotation, which would otherwise repeat indefinitely.
    rotationAnimator.end()
    binding.ivPlay.visibility = View.GONE
  }

  override fun onPlayback() {
    if (solo.isMediaUrlExisted) {
      // Binds the solo to the layout before playback starts.
      binding.setSolo(solo)
      playUrl(solo.mediaUrl!!)
      // prepare runs only on the granted path, which may come later after the user retries through
      // the dialog.
      requestPermissionWithNotice {
        progressController.prepare(solo.accompany, true)
      }
    } else {
      // Cancel the storage permission dialog.
      permissionDialog?.cancel()

      stopPlayback()
      progressController.reset()
    }
  }

  override fun startPlayback() {
    super.startPlayback()

    rotationAnimator.start()
    binding.ivPlay.visibility = View.GONE
  }

  override fun release() {
    super.release()

    // Any open permission dialog is closed before the view and AccompanyPlayer are torn down.
    if (permissionDialog != null) {
      permissionDialog!!.cancel()
    }
    binding.videoView.onDestroy()
    progressController.stop()
    rotationAnimator.end()
    binding.unbind()
  }

  override fun pause() {
    super.pause()

    // Any open permission dialog is cancelled on pause.
    permissionDialog?.cancel()
    rotationAnimator.end()
    if (isResumed()) {
      binding.ivPlay.visibility = View.VISIBLE
    }
  }

  /**
   * The positive button restarts the whole notice-and-request flow with the same callback, and the
   * negative button just closes the dialog. The dialog is stored so that pause, release and a
   * missing URL can cancel it.
   */
  private fun showPermissionDialog(onGranted: () -> Unit) {
    permissionDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.show_lyric_sdcard_permission_request_content)
        .setPositiveButton(R.string.go_to_auth) { _, _ -> requestPermissionWithNotice(onGranted) }
        .setNegativeButton(R.string.cancel, null)
        .show()
  }

  private fun requestPermissionWithNotice(onGranted: () -> Unit) {
    // Shows the storage notice first, and then the lambda requests WRITE_EXTERNAL_STORAGE.
    PermissionUtils2.requestPermissionWithNotice(activity, R.string.permission_pre_notice_storage, {
      PermissionRequester(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe { permission ->
            if (permission.granted) {
              onGranted()
            } else {
              // A denial that can still be asked again shows the retry dialog; otherwise only the
              // never-ask dialog is shown.
              if (permission.shouldShowRequestPermissionRationale) {
                showPermissionDialog(onGranted)
              } else {
                PermissionUtils2.showNeverAskDialogSimple(activity)
              }
            }
          }
    }, null)
  }
}

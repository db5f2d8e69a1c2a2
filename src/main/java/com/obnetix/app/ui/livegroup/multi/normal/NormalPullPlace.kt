/*
 * Drives one seat of the multi-mode live group that plays another user's stream. Server syncs
 * enter through onShowSync, which stores the sync and, by show status, either shows the connecting
 * view or pulls on the LivePuller the places adapter holds for this holder's position. The
 * puller's listener returns the seat to idle once playback starts and passes message text to a
 * PullHandler built on this place. Server forceMuted reaches the puller unless forceMute set
 * userMuted, and detaching the view runs release2.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator

import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.stream.BaseStreamMessage
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.PullHandler
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.UserSession.isCurrentUser

import javax.inject.Inject

class NormalPullPlace(context: Context, holder: NormalShowingPlaceHolder, fragment: MultiModeLiveGroupFragment) :
    BaseNormalShowingPlace(context, holder, fragment) {

  /**
   * Filled by the inject call in init; handleStreamMessage needs it to parse stream messages.
   */
  @Inject lateinit var gson: Gson
  private val placesAdapter = fragment.placesAdapter
  /**
   * Set from publishType == 1 in startPull; passed to the puller and decides whether onStopped
   * returns the seat to idle.
   */
  private var publishEnabled = false
  /**
   * Last accepted sync; null before the first one and after release2, which disables avatar
   * clicks, showId and accompaniment forwarding.
   */
  private var showingSync: LiveGroupShowingPlaceSync? = null
  /**
   * True after forceMute; while set, onShowSync stops copying server forceMuted to the puller.
   */
  private var userMuted = false

  init {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(view: View) {
        Logger2.debug(TAG, "onViewDetachedFromWindow")
        release2()
      }

      override fun onViewAttachedToWindow(view: View) {
      }
    })

    binding.showingParent.setOnClickListener { this@NormalPullPlace.onAvatarClick(it) }

    AppComponentHolder.getAppComponent().inject(this)

    binding.previewRing.setProgress(0.67f)
  }

  var streamTimeStamp = 0L

  private val pullListener = object : LivePuller.PullListener() {
    override fun onStarted() {
      showIdle()
    }

    override fun getEventPrefix(): String {
      return activity.roomId
    }

    override fun getTag(): String {
      return "karaokeRoomSDKPull"
    }

    override fun reportEvent(event: String?, desc: String?) {

    }

    override fun onStopped() {
      if (publishEnabled) {
        showIdle()
      }
    }

    override fun onMessage(message: String?) {
      if (message != null) {
        handler.dispatch(message)
      }
    }
  }

  private val volumeListener = LivePuller.AudioVolumeCallback { volume ->
    if (!isMicMuted) {
      volumeHandler.onVolumeChanged(volume)
    }
  }

  private val handler = PullHandler(this)

  /**
   * Looked up on each access; when the adapter has no puller for this position, every caller here
   * skips its puller work.
   */
  private val livePullExec: LivePuller?
    get() = placesAdapter.getLivePullExec(holder.position)

  fun onShowSync(showingSync: LiveGroupShowingPlaceSync) {
    // The current user's own show is ignored and the previously stored sync kept.
    if (isCurrentUser(showingSync.show.actor.id)) {
      return
    }
    this.showingSync = showingSync
    // Status 3 only shows the connecting view; status 5 binds the show and pulls; any other status
    // leaves the picture untouched.
    when (showingSync.show.status) {
      3 -> {
        showActor(showingSync)
      }
      5 -> {
        bindShowSync(showingSync.show)
        startPull(showingSync)
      }
    }

    setLocked(showingSync.locked)
    // A ttl of -1 stops any countdown; for status 5 the countdown is restarted from ttl only while
    // isClickAllowed is true.
    when {
      showingSync.show.ttl == -1 -> {
        cancelCountdown()
      }
      showingSync.show.status == 5 -> {
        if (isClickAllowed()) {
          startCountdown(showingSync.show.ttl, null)
        }
      }
    }
    // 用户自己没有控制静音时，就同步服务端状态
    if (!userMuted) {
      val shouldBeSilence = showingSync.show.forceMuted
      livePullExec?.let {
        if (shouldBeSilence != it.isMute()) {
          it.setMute(shouldBeSilence)
        }
      }
    }
  }

  /**
   * Example: with low latency on, lowLatencyPullUrl is played with playType 5; otherwise pullUrl
   * with playType 1.
   */
  private fun startPull(showingSync: LiveGroupShowingPlaceSync) {
    val lowLatencyEnabled = placesAdapter.isLowLatencyEnabled
    var url = showingSync.pullUrl
    var playType = 1

    if (lowLatencyEnabled) {
      url = showingSync.lowLatencyPullUrl
      playType = 5
    }
    publishEnabled = showingSync.show.publishType == 1
    cancelCountdown()
    if (showingSync.show.ttl != -1) {
      startCountdown(showingSync.show.ttl, null)
    }
    val pullExec = livePullExec ?: return

    // View and callbacks are attached before the sameness check, so a reused puller also reports
    // to this place.
    pullExec.setVideoView(binding.videoView)
    pullExec.setPullListener(pullListener)
    pullExec.setVolumeCallback(volumeListener)
    val playing = pullExec.isPlaying()
    val same = pullExec.isSameSource(url, playType, publishEnabled)

    // An already playing, unchanged source is not restarted; the seat just goes idle.
    if (showingSync.show.showId == this.showingSync?.show?.showId && playing && same) {
      Logger2.debug(TAG, "same pull action $url, $playType")
      showIdle()
      return
    }
    // The connecting view stays until onStarted; playback is stopped before the new pull starts.
    showActor(showingSync)
    pullExec.stopPlay(false)
    pullExec.startPullWithAec(url, playType, publishEnabled)
  }

  private val loadingAnimator = ObjectAnimator.ofFloat(
          binding.previewRing,
          View.ROTATION,
          0f,
          360f
  ).apply {
    duration = 800
    interpolator = LinearInterpolator()
    repeatCount = ObjectAnimator.INFINITE
  }

  private fun showActor(showingSync: LiveGroupShowingPlaceSync) {
    binding.showingParent.visibility = View.GONE
    binding.connectingParent.visibility = View.VISIBLE
    val actor = showingSync.show.actor
    binding.connectingName.text = actor.name
    if (actor.sex == 0) {
      //女性
      binding.connectingAvatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_female)
      binding.previewRing.setGradientColors("#FFFF3B75", "#00000000")
    } else {
      //男性
      binding.connectingAvatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_male)
      binding.previewRing.setGradientColors("#FF4FBAFF", "#00000000")
    }

    ImageLoader5.loadThumbnail(actor.photoUrl, binding.connectingBlurAvatar)
    ImageLoader5.loadAvatar(actor.photoUrl, binding.connectingAvatar)
    if (!loadingAnimator.isRunning && !loadingAnimator.isStarted) {
      loadingAnimator.start()
    }
  }

  private fun showIdle() {
    binding.showingParent.visibility = View.VISIBLE
    binding.connectingParent.visibility = View.GONE
    clearShowUi()
  }

  private fun clearShowUi() {
    binding.connectingBlurAvatar.setImageDrawable(null)
    binding.connectingAvatar.setImageDrawable(null)
    loadingAnimator.end()
  }

  override fun reset() {
    super.reset()
    clearShowUi()
  }

  /**
   * Public teardown, also run on view detach; afterwards onAvatarClick and showId do nothing until
   * the next accepted onShowSync.
   */
  fun release2() {
    reset()
    stopPull()
    this.showingSync = null
    loadingAnimator.end()
  }

  /**
   * Stops only a playing puller, but zeroes streamTimeStamp either way.
   */
  fun stopPull() {
    if (livePullExec?.isPlaying() == true) {
      livePullExec?.stopPlay(false)
    }
    streamTimeStamp = 0
  }

  fun setVolume(volume: Int) {
    livePullExec?.setVolume(volume)
  }

  /**
   * Opens the profile of the stored actor; does nothing before the first accepted sync.
   */
  private fun onAvatarClick(v: View) {
    val showingSync = showingSync ?: return
    val show = showingSync.show ?: return
    UserProfileNavigator.openUserProfile(activity, UserDataAdapter(show.actor))
  }

  private fun onRefreshClick(v: View) {
    livePullExec?.flushLog()
  }

  private fun onRetryClick(v: View) {
    livePullExec?.flushLog()
  }

  /**
   * Hands mute control back to the server: clears userMuted and reapplies the stored forceMuted at
   * once.
   */
  fun restoreMuteState() {
    userMuted = false
    showingSync?.show?.let {
      val forceMuted = it.forceMuted
      livePullExec?.let {
        if (forceMuted != it.isMute()) {
          it.setMute(forceMuted)
        }
      }
    }
  }

  /**
   * Expects obj to hold message text; unparseable messages, and any arriving while the show is not
   * playing accompaniment, are dropped.
   */
  fun handleStreamMessage(sysMessage: Message?) {
    if (sysMessage == null) {
      return
    }
    val message = sysMessage.obj as String
    val parseToBaseStreamMessage = BaseStreamMessage.parseToBaseStreamMessage(gson, message)
    if (parseToBaseStreamMessage == null) {
      return
    }
    if (showingSync?.show?.isPlayingAccompany != true) {
      return
    }
    holder.accompanyMessageSyncManager.dispatchStreamMessage(parseToBaseStreamMessage, message)
  }

  /**
   * userMuted is set only when a puller exists, so without one later syncs keep controlling mute.
   */
  fun forceMute() {
    livePullExec?.let {
      userMuted = true
      it.setMute(true)
    }
  }

  override val showSync: LiveGroupShowingPlaceSync?
    get() = showingSync

  val showId: String?
    get() = showingSync?.show?.showId

  companion object {
    const val TAG = "NormalPullPlace"
  }
}

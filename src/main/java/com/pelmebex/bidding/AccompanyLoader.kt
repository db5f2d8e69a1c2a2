/*
 * Scores singing against one accompaniment section. start records the section and launches a pitch
 * dispatcher on its own thread that reads the shared pcmBuffer, which copyPcm refills. Each
 * detected pitch passes through onAudioEvent into volumeLevels. calculateFinalScore scores those
 * values off the main thread and reports back on it, while stop and reset end capture and clear
 * state before the next section.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.data.livegroup.ftl.FTLAccompany
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class AccompanyLoader(val activity: LiveGroupActivity) {
  /**
   * -1 means no section is loaded, and reset restores it.
   */
  private var sectionIndex = -1
  private var accompany: FTLAccompany? = null
  private var isRecording = false
  /**
   * Every dispatcher built in startCapture reads this buffer, so copyPcm changes what a running
   * detector sees.
   */
  private val pcmBuffer = ByteArray(2048)
  private val audioTasks = arrayListOf<AudioDispatcher>()
  private val volumeLevels = arrayListOf<Int>()

  private var scoreDisposable: Disposable? = null
  private var lastUpdateTime: Long = 0
  private var voiceStartTime: Long = 0

  private fun onAudioEvent(result: EstimateResult, audioLevel: AudioLevel?) {
    // Samples are throttled; levels are only kept from the first positive value on
    val current = System.currentTimeMillis()
    // Example: if the last sample was kept at 1000 ms, an event at 1050 is dropped (50 < 80) and
    // one at 1085 is kept.
    if (current - lastUpdateTime < MIN_INTERVAL_MS) return
    lastUpdateTime = current

    val value = PitchConverter.hzToNearestMidi(result.pitch.toDouble())
    if (voiceStartTime == 0L && value > 0) {
      voiceStartTime = current
    }
    if (voiceStartTime != 0L) {
      volumeLevels += value
    }
  }

  private fun emitScore(emitter: ObservableEmitter<Int>) {
    try {
      emitter.apply {
        // The score is not computed once the subscriber has disposed, and exceptions from scoring
        // go to the subscriber's error handler.
        if (!isDisposed) {
          onNext(
              PitchResult(
                  volumeLevels,
                  accompany,
                  activity.globalConfig
              ).calculateScore()
          )
          onComplete()
        }
      }
    } catch (e: Exception) {
      emitter.onError(e)
    }
  }

  fun copyPcm(pcm: ByteArray?) {
    if (pcm == null) return

    val length = pcm.size
    // Only the first pcm.size bytes are overwritten, and any later bytes keep their previous
    // contents.
    for (i in 0 until length) {
      pcmBuffer[i] = pcm[i]
    }
  }

  fun stop() {
    for (item in audioTasks) {
      item.stop()
    }
    audioTasks.clear()
    isRecording = false
  }

  fun reset() {
    // This cancels a score computation still in flight, so its callback does not fire after the
    // reset.
    if (scoreDisposable?.isDisposed != true) {
      scoreDisposable?.dispose()
    }
    volumeLevels.clear()
    accompany = null
    sectionIndex = -1
  }

  fun start(sectionIndex: Int, accompany: FTLAccompany) {
    this.sectionIndex = sectionIndex
    this.accompany = accompany
    startCapture()
  }

  fun startCapture() {
    isRecording = true
    volumeLevels.clear()
    val task = PitchUtils.createDispatcher(22050, 1024, 0, pcmBuffer) ?: return
    // Zeroing both times lets the first event pass the throttle and restarts the wait for the
    // first positive value.
    lastUpdateTime = 0
    voiceStartTime = 0
    task.addProcessor(PitchDetector(PitchDetector.Algorithm.FFT_YIN, 22050.0f, 1024,
        AudioEventListener { estimateResult, audioLevel ->
          onAudioEvent(estimateResult, audioLevel)
        }
    ))
    audioTasks += task
    // Each call makes a new thread pool, and the task stays in audioTasks so that stop can end it.
    Executors.newCachedThreadPool().execute(task)
  }

  fun calculateFinalScore(finalScoreCallback: (Int, Int, Boolean) -> Unit) {
    scoreDisposable = Observable.create<Int> { emitter: ObservableEmitter<Int> ->
      emitScore(
          emitter)
    }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              // With no config the pass flag is always false. Otherwise it compares the score with
              // the minimum: a minimum of 60 and a score of 72 gives true.
              if (activity.globalConfig == null) {
                finalScoreCallback(sectionIndex, it, false)
              } else {
                finalScoreCallback(sectionIndex, it,
                    it >= activity.globalConfig!!.ftlPassedScoreMin)
              }
            }, ErrorLogger::invoke)
  }

  private object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
      Logger2.errorThrowable(error)
      ToastUtils.show(error.toString())
    }
  }

  fun shouldProcess(pcm: ByteArray?): Boolean {
    // This is false after stop and before any capture starts.
    return pcm != null && isRecording
  }

  companion object {
    const val MIN_INTERVAL_MS = 80
  }
}

/*
 * Records 16 kHz mono 16-bit microphone audio, encodes it to MP3 with LAME, and writes one
 * timestamped file per instance under the app's files directory. startRecording sets up the
 * recorder and encoder, then runs recordAudio on an IO thread inside an Observable, and the volume
 * values it emits reach onProgress on the main thread. The loop runs while the volatile running
 * flag holds; clearing it flushes the encoder and completes the stream, and onComplete fires only
 * if recording is false.
 */
package com.pelmebex.bidding

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.obnetix.app.base.SquareApp
import com.naman14.androidlame.AndroidLame
import com.naman14.androidlame.LameBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class AudioRecorder(
  private val recordListener: RecordListener,
  audioDirName: String
) {
  companion object {
    const val sampleRate = 16000
    const val chatsDirName = "AudioChats"
    const val commentsDirName = "AudioComments"
    const val audiosDirName = "Audios"
    const val webDirName = "AudioWeb"
    private val rootPath = SquareApp.instance.filesDir.path +
      File.separatorChar

    private fun beginRecording(
      it: AudioRecorder,
      emitter: ObservableEmitter<Float>
    ) {
      it.running = true
      it.recording = false
      it.recordAudio(emitter)
    }

    private fun notifyCompleted(it: AudioRecorder) {
      if (!it.recording) {
        it.recordListener.onComplete(it.frameSize, it.outputFilePath)
      }
    }

    fun clearComments() {
      FileUtils2.deleteRecursive(File(rootPath + commentsDirName))
    }
  }

  @Volatile
  private var recording = false

  @Volatile
  private var running = false

  private var frameSize = 0

  private val audioDirPath = rootPath + audioDirName

  /**
   * Computed once at construction, so every start of the same instance writes to the same path,
   * and FileOutputStream truncates the earlier file.
   */
  private val outputFilePath: String = run {
    var dir = File(audioDirPath)
    if (!dir.exists()) {
      dir.mkdirs()
    }
    dir.path + File.separatorChar + System.currentTimeMillis() + ".mp3"
  }

  private var lame: AndroidLame? = null
  private var recordDisposable: Disposable? = null

  @Volatile
  private var audioRecord: AudioRecord? = null

  @Synchronized
  fun recordAudio(emitter: ObservableEmitter<Float>) {

    var os: FileOutputStream? = null
    try {
      os = FileOutputStream(File(outputFilePath))
    } catch (e: FileNotFoundException) {
      Logger2.errorThrowable(e)
      running = false
      if (!emitter.isDisposed) {
        emitter.onError(e)
      }
    }

    // If the file cannot be opened, the stream ends with an error.
    val outputStream = os ?: return

    val bytesPerSample = 2f
    val bufferSize = getBufferSize()
    val shortNumPerBufferSize = bufferSize * 4
    val pcmBuffer = ShortArray(shortNumPerBufferSize)
    // Sized from the PCM buffer with headroom; for a minimum buffer of 1280, the 5120 shorts give
    // 2 * 5120 * 1.25 + 7200 = 20000 bytes.
    val mp3BufferSize = (bytesPerSample * shortNumPerBufferSize * 1.25f + 7200)
      .toInt()
    val mp3Buffer = ByteArray(mp3BufferSize)

    try {
      audioRecord?.startRecording()
      while (running && audioRecord != null) {
        val readSize = audioRecord!!.read(
          pcmBuffer, 0, bufferSize
        )
        if (readSize > 0) {
          // The same mono buffer is passed as both left and right input; if there is no encoder
          // the result is -1, so nothing is written.
          val encResult = lame?.encode(
            pcmBuffer, pcmBuffer, readSize, mp3Buffer
          ) ?: -1

          if (encResult > 0) {
            emitter.onNext(
              CommonUtils.getShortVolume(pcmBuffer)
            )
            outputStream.write(mp3Buffer, 0, encResult)
          }
        }
      }

      // Drains samples LAME still holds after the loop ends, so the end of the recording is not
      // lost.
      val flushResult = lame?.flush(mp3Buffer) ?: 0

      if (flushResult > 0) {
        outputStream.write(mp3Buffer, 0, flushResult)
      }
    } finally {
      outputStream.close()
    }
    audioRecord?.stop()
    running = false
    emitter.onComplete()
  }

  fun startRecording() {

    // Ignores a second start while a loop is active.
    if (running) {
      return
    }

    initRecorder()

    recordDisposable = Observable.create<Float>
    {
      beginRecording(this@AudioRecorder, it)
    }.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { recordListener.onProgress(it) },
        {
          TextFormatter.reportError(it)
          CrashReporter.reportException(it)
          recordListener.onError()
        },
        { notifyCompleted(this) }
      )
  }

  fun setRunning(isRunning: Boolean) {
    running = isRunning
  }

  fun release() {
    running = false
    if (recordDisposable != null && !recordDisposable!!.isDisposed) {
      recordDisposable!!.dispose()
    }
    // Blocks until recordAudio, which holds the same lock, has left its loop, so the recorder and
    // encoder are not freed in the middle of a read.
    synchronized(this) {
      audioRecord?.release()
      lame?.close()
    }
  }

  fun isRecording(): Boolean {
    return running
  }

  fun initRecorder() {
    // Builds a new recorder only when none exists or the previous one failed to initialize; its
    // internal buffer is twice the minimum size.
    if (audioRecord == null || audioRecord!!.state == AudioRecord.STATE_UNINITIALIZED) {
      audioRecord?.release()
      try {
        audioRecord = AudioRecord(
          MediaRecorder.AudioSource.MIC,
          sampleRate,
          AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT,
          getBufferSize() * 2
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // Built once and reused across starts: 24 kbps mono at the input rate, with input samples
    // scaled by 5.
    if (lame == null) {
      lame = LameBuilder()
        .setInSampleRate(sampleRate)
        .setOutChannels(1)
        .setOutBitrate(24)
        .setScaleInput(5.0f)
        .setOutSampleRate(sampleRate)
        .build()
    }
  }

  fun getBufferSize(): Int {
    return AudioRecord.getMinBufferSize(
      sampleRate,
      AudioFormat.CHANNEL_IN_MONO,
      AudioFormat.ENCODING_PCM_16BIT
    )
  }

  /**
   * Stores the value later passed to onComplete as duration and clears both flags, which ends the
   * loop so that completion is reported.
   */
  fun setFrameSize(frameSize: Int) {
    this.frameSize = frameSize
    recording = false
    running = false
  }

  /**
   * Ends the loop like setFrameSize but marks recording, so notifyCompleted skips onComplete.
   */
  fun resume() {
    running = false
    recording = true
  }


  interface RecordListener {
    fun onProgress(progress: Float)

    fun onError()

    fun onComplete(duration: Int, audioPath: String)
  }
}

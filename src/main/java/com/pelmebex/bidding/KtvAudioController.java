/*
 * Holds audio mixing settings (voice gain, music gain, reverb environment, BGM tone) and forwards
 * each change to an optional LivePublishExec, keeping the field even when no processor is set. It
 * also measures how many milliseconds the original-audio track was switched on during a recording.
 * startRecording, the LiveData observer and stopRecording share duration and
 * originalStartTimestamp to do this. The reverb environment is also saved to AppPreferences so
 * restoreSavedEnvironment can reapply it.
 */
package com.pelmebex.bidding;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.app.R;

public class KtvAudioController {

  public final String tag = getClass().getSimpleName();

  @Nullable
  public LivePublishExec audioProcessor;
  public int mVoiceGain;
  public int mMusicGain;
  public int mVoiceEnvironment;
  public int mBgmTone;
  /**
   * Changing this value drives the timing through the observer registered in the constructor, so
   * the duration only advances while the lifecycle owner is active.
   */
  public final MutableLiveData<Boolean> useOriginalAudio = new MutableLiveData<>(false);
  /**
   * Milliseconds with original audio on, summed over closed intervals; originalStartTimestamp of 0
   * means no interval is open.
   */
  public int duration;
  public long originalStartTimestamp;

  public KtvAudioController(LifecycleOwner lifecycleOwner) {
    this(lifecycleOwner, null);
  }

  public KtvAudioController(LifecycleOwner lifecycleOwner,
                            @Nullable LivePublishExec audioProcessor) {
    mVoiceGain = 100;
    mMusicGain = 100;
    mVoiceEnvironment = 0;
    mBgmTone = 0;
    duration = 0;
    originalStartTimestamp = 0;
    setAudioProcessor(audioProcessor);
    // When the owner becomes active, LiveData delivers the current false value; with the timestamp
    // at 0, onUseOriginalAudioChanged then does nothing.
    useOriginalAudio.observe(lifecycleOwner, this::onUseOriginalAudioChanged);
  }

  /**
   * Returns total original-audio milliseconds and clears state. Example: on at start t=1000,
   * stopped at t=4000 gives 3000.
   */
  public int stopRecording() {
    if (originalStartTimestamp == 0 && duration == 0) {
      // 尚未 start，不可 stop
      return 0;
    }
    final long end = System.currentTimeMillis();
    if (isUseOriginalAudio()) {
      // Closes the still-open interval, which the observer has not counted yet.
      duration += (int) (end - originalStartTimestamp);
    }
    final int d = duration;
    // Zeroing both fields makes a second stop fall into the guard and return 0.
    duration = 0;
    originalStartTimestamp = 0;
    Logger2.debug(tag, "stopRecordOriginalDuration: " + d);
    return d;
  }

  public void startRecording() {
    duration = 0;
    // Opens an interval only if original audio is already on; otherwise the observer opens one
    // when it is switched on.
    if (isUseOriginalAudio()) {
      originalStartTimestamp = System.currentTimeMillis();
    } else {
      originalStartTimestamp = 0;
    }
  }

  public void setVoiceGain(int voiceGain) {
    mVoiceGain = voiceGain;
    if (audioProcessor != null) {
      // Mic volume is always set; the separate voice gain is pushed only when sound feedback is
      // enabled.
      audioProcessor.setMicVolume(voiceGain);
      if (audioProcessor.isSoundFeedbackEnabled()) {
        audioProcessor.setVoiceGain(mVoiceGain);
      }
      Logger2.info(tag, "mVoiceGain: " + mVoiceGain);
    }
  }

  public void setVoiceEnvironment(int voiceEnvironment) {
    mVoiceEnvironment = voiceEnvironment;
    if (audioProcessor != null) {
      audioProcessor.setReverb(voiceEnvironment);
      Logger2.info(tag, "mVoiceEnvironment: " + mVoiceEnvironment);
    }
    // Saved even with no processor, so a later restoreSavedEnvironment can still apply it.
    AppPreferences.getInstance().putInt(R.string.saved_ktv_environment, voiceEnvironment);
  }

  public void setUseOriginalAudio(boolean useOriginalAudio) {
    this.useOriginalAudio.setValue(useOriginalAudio);
  }

  public void setMusicGain(int musicGain) {
    mMusicGain = musicGain;
    if (audioProcessor != null) {
      audioProcessor.setBgmVolume(musicGain);
      Logger2.info(tag, "mMusicGain: " + mMusicGain);
    }
  }

  public void setAudioProcessor(@Nullable LivePublishExec audioProcessor) {
    this.audioProcessor = audioProcessor;
  }

  public void setBgmTone(int bgmTone) {
    mBgmTone = bgmTone;
    if (audioProcessor != null) {
      audioProcessor.setTone(bgmTone);
      Logger2.info(tag, "mBgmTone: " + mBgmTone);
    }
  }

  public void restoreSavedEnvironment() {
    // Without a processor, mVoiceEnvironment keeps its current value; otherwise it loads the saved
    // value, defaulting to 0.
    if (audioProcessor != null) {
      mVoiceEnvironment = AppPreferences.getInstance()
          .getInt(R.string.saved_ktv_environment, 0);
      audioProcessor.setReverb(mVoiceEnvironment);
    }
  }

  public void reset() {
    mVoiceGain = 100;
    mMusicGain = 100;
    mVoiceEnvironment = 0;
    mBgmTone = 0;
    // Setting false triggers the observer, which adds any open interval into duration before
    // recording state is read again.
    useOriginalAudio.setValue(false);

    if (audioProcessor != null) {
      audioProcessor.setBgmVolume(mMusicGain);
      // Goes through setVoiceGain so the sound-feedback rule for voice gain still applies.
      setVoiceGain(mVoiceGain);
      audioProcessor.setReverb(mVoiceEnvironment);
      audioProcessor.setTone(mBgmTone);
    }
  }

  public int getVoiceGain() {
    return mVoiceGain;
  }

  public int getMusicGain() {
    return mMusicGain;
  }

  public int getVoiceEnvironment() {
    return mVoiceEnvironment;
  }

  // Accumulates the time spent with the original audio track switched on.
  public final void onUseOriginalAudioChanged(Boolean useOriginalAudio) {
    // Reads the current LiveData value rather than the argument. Example: on at 10000, off at
    // 12500 adds 2500 to duration.
    final long now = System.currentTimeMillis();
    if (isUseOriginalAudio()) {
      originalStartTimestamp = now;
    } else {
      if (originalStartTimestamp != 0) {
        duration += (int) (now - originalStartTimestamp);
        Logger2.debug(tag, "duration += : " + duration + ", (now - mOriginalStartTimestamp): " + (now - originalStartTimestamp));
        originalStartTimestamp = 0;
      }
    }
  }

  public boolean isUseOriginalAudio() {
    // Starts as false and is only set here from primitive booleans, so unboxing gets a non-null
    // value.
    return useOriginalAudio.getValue();
  }

  public int getBgmTone() {
    return mBgmTone;
  }

}

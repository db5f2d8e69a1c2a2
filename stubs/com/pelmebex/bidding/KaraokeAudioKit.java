// Stand-in for the Xiaomi karaoke audio kit (in-ear monitoring on Xiaomi phones; a device-only SDK,
// not served). LivePublishExec creates it on Xiaomi devices only. There is no karaoke audio path
// here: isSupported() answers false, so the sound-feedback switch turns itself off; the settings
// given are kept so they can be read back.
package com.pelmebex.bidding;

public final class KaraokeAudioKit {

    private int feedbackEnabled;
    private int effectMode;
    private int mode;
    private int voiceVolume;
    private boolean started;

    private KaraokeAudioKit() {
    }

    public static KaraokeAudioKit create() {
        return new KaraokeAudioKit();
    }

    public boolean isSupported() {
        return false;
    }

    public void setFeedbackEnabled(int enabled) {
        feedbackEnabled = enabled;
    }

    public void setEffectMode(int effectMode) {
        this.effectMode = effectMode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVoiceVolume(int volume) {
        voiceVolume = volume;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}

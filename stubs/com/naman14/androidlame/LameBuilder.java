// Stand-in for AndroidLame (com.naman14:androidlame, not served, native): com.naman14.androidlame.LameBuilder, the encoder settings.
package com.naman14.androidlame;

public class LameBuilder {
    int inSampleRate = 44100;
    int outSampleRate;
    int outChannels = 2;
    int outBitrate = 128;
    float scaleInput = 1f;

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    public LameBuilder setOutBitrate(int outBitrate) {
        this.outBitrate = outBitrate;
        return this;
    }

    public LameBuilder setScaleInput(float scaleInput) {
        this.scaleInput = scaleInput;
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}

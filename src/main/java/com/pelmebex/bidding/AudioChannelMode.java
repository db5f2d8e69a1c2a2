/*
 * Maps integer codes 0 to 3 to channel modes and back, with ON as the fallback.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

public enum AudioChannelMode implements IntValued {

    OFF(0),
    ON(1),
    MONO(2),
    STEREO(3);

    public static final AudioChannelMode DEFAULT = AudioChannelMode.ON;

    public int value;

    AudioChannelMode(int value) {
        this.value = value;
    }

    @NonNull
    public static AudioChannelMode fromValue(int value) {
        for (AudioChannelMode mode : values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        // Unknown codes, such as 7 or -1, return DEFAULT instead of null.
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Audio URL and a length in seconds, with the length exposed as minute:second text.
 */
package com.obnetix.app.model.data.ktv;

public class KtvAudio {
    public int length;
    public String url;

    public String getLength() {
        return convertAudioLength(length);
    }

    /**
     * Splits seconds into whole minutes and a remainder, each padded to two digits. For example,
     * 125 gives 2 and 5, which becomes "02:05".
     */
    private String convertAudioLength(int value) {
        int minute = value / 60;
        int second = value - minute * 60;
        return getTimeStr(minute) + ":" + getTimeStr(second);
    }

    private String getTimeStr(int value) {
        if (value < 10) {
            return "0" + value;
        }
        if (value > 60) {
            return "60";
        }
        return String.valueOf(value);
    }
}

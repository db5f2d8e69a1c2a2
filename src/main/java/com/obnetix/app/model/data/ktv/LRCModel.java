/*
 * Basic lyric model that keeps line texts and line start times in parallel arrays. It maps a
 * playback time to a line index and reports progress between one line's start and the next on a 0
 * to 1000 scale. DRCModel extends it and overrides most of these lookups. Its own getLine compares
 * raw stored times, while the start, first and last time getters divide by 1000.
 */
package com.obnetix.app.model.data.ktv;

public class LRCModel {
    public int key = 0;
    public boolean isStatic = true;
    public String title = "";
    public String artist = "";
    public String album = "";
    public String by = "";
    /**
     * Not applied by this class's lookups; DRCModel adds it to playback time and writes it as an
     * offset tag.
     */
    public long offset = 0;

    public String path = "";

    /**
     * Index i of lrc_word is the text of the line that starts at lrc_time[i]; getLine assumes the
     * times are ascending.
     */
    public String[] lrc_word = new String[0];
    public long[] lrc_time = new long[0];

    public long durationFromNextLine(int line, long playTime) {
        if (lrc_time != null && lrc_time.length != 0 && line >= 0 && line < lrc_time.length) {
            return lrc_time[line] - playTime;
        }
        return -1;
    }

    public String[] getAllStringLine() {
        if (lrc_word == null) {
            lrc_word = new String[0];
        }
        // Returns the stored array itself, after replacing a null with an empty one.
        return lrc_word;
    }

    public long getLineStartTime(int index) {
        if (lrc_time == null || lrc_time.length == 0 || index < 0 || index >= lrc_time.length) {
            return -1;
        }

        return lrc_time[index] / 1000;
    }

    public long getFirstTime() {
        if (lrc_time == null || lrc_time.length == 0) {
            return -1;
        }
        return lrc_time[0] / 1000;
    }

    public long getLastTime() {
        if (lrc_time == null || lrc_time.length == 0) {
            return -1;
        }
        return lrc_time[lrc_time.length - 1] / 1000;
    }

    /**
     * Last match shared between getLine calls, so a scan can resume when time has not gone
     * backwards.
     */
    private long lastTime = 0;
    private int lastOff = 0;

    public int getLine(long nanoSecond) {
        if (lrc_time == null || lrc_time.length == 0) {
            return 0;
        }

        if (nanoSecond > lrc_time[lrc_time.length - 1]) {
            return lrc_time.length - 1;
        }

        if (nanoSecond <= lrc_time[0]) {
            return 0;
        }

        int start = 1;
        if (lastTime <= nanoSecond && lastOff < lrc_time.length - 1) {
            start = lastOff;
        }
        for (int i = start; i < lrc_time.length - 1; i++) {
            long start_time = lrc_time[i];
            long end_time = lrc_time[i + 1];
            // The interval is open at its start and closed at its end. With times 0, 1000, 3000
            // and 5000, time 2000 lands in (1000, 3000] and gives 1, and exactly 3000 also gives
            // 1.
            if (nanoSecond > start_time && nanoSecond <= end_time) {
                lastTime = nanoSecond;
                lastOff = i;
                return lastOff;
            }
        }
        return 0;
    }

    public int getOffset(long nanoSecond, int line, long durent) {
        try {
            if (lrc_time == null) {
                return 0;
            }

            // The last line has no next start time, so the caller's duration serves as its end,
            // and anything past it counts as complete.
            if (line >= lrc_time.length - 1) {
                if (nanoSecond > durent) {
                    return 1000;
                }
                long start_time2 = lrc_time[line];
                int off2 = (int) ((1000 * (nanoSecond - start_time2)) / (durent - start_time2));
                return off2;
            }

            // Despite their names, start_time holds the next line's start and end_time holds this
            // line's start. For times 1000 and 3000, time 1500 gives 1000 × 500 / 2000 = 250; the
            // result is not clamped to the range 0 to 1000.
            long start_time = lrc_time[line + 1];
            long end_time = lrc_time[line];

            if (start_time == end_time) {
                return 1000;
            }

            int off = (int) ((1000 * (nanoSecond - end_time)) / (start_time - end_time));

            return off;
        } catch (Exception e) {
        }
        // Reached when an exception is swallowed, such as an out-of-range index or a zero divisor
        // in the last-line branch.
        return 0;
    }


    public boolean isCurrentLineFinished(int currenLineIndex, long nonoSecondTime) {
        // In this class a line is never reported as finished early; DRCModel overrides this with a
        // real check.
        return false;
    }

}

/*
 * Timed lyric model in which each line has a start and end time and each word has its own
 * duration. It overrides the LRCModel lookups to find the line for a playback time and to report
 * how far through a line the song is, on a 0 to 1000 scale measured by rendered text width. It can
 * also write the lyrics back out as bracket-tagged text. Three caches shape the call results:
 * getLine keeps its last match to shorten the next search, joined line text is built once, and
 * each word keeps its width for the last font size.
 */
package com.obnetix.app.model.data.ktv;

import android.graphics.Paint;

import com.pelmebex.bidding.CryptoHelper2;

public class DRCModel extends LRCModel {

    /**
     * XOR密钥串
     */
    private static String ABC = "©DmUuOsMiIc&DRC";

    /**
     * Lazily filled cache of each line's joined text; see getAllStringLine.
     */
    public String[] allString = new String[0];
    /**
     * Expected in ascending time order, because getLine and the first and last time lookups rely
     * on index 0 being earliest and the last index being latest.
     */
    public DRCLine[] drc_lines = new DRCLine[0];

    /**
     * XOR 加、解密
     *
     * @param data    原字节串
     */
    public static byte[] XOR(byte[] data) {
        // Null or empty input gives null, not an empty array; any other input is passed with the
        // ABC key to the library XOR helper.
        if (data == null || data.length == 0) {
            return null;
        }

        return CryptoHelper2.XorCipher.xor(data, ABC);
    }
    /**
     * 获取字符串按指定字号绘制时的宽度
     *
     * @param str 指定的字符串
     * @return 字符串的绘制宽度
     */
    public static int getStringWidth(String str, float fontsize) {
        if (str == null || str.length() == 0) {
            return 0;
        }

        // A new Paint is made for each call, so callers reach this through DRCword.getWidth, which
        // caches the result per font size; the measured float is truncated toward zero.
        Paint paint = new Paint();
        paint.setTextSize(fontsize);
        float len = paint.measureText(str);

        return (int) len;
    }

    @Override
    public long durationFromNextLine(int line, long playTime) {
        if (line < 0 || line >= drc_lines.length) {
            return -1;
        }
        // Gives the time left until the given line starts, which is negative once it has started;
        // an out-of-range index gives -1.
        return drc_lines[line].start_time - playTime;
    }

    @Override
    public String[] getAllStringLine() {
        // The joined text is built only once; an empty drc_lines returns a fresh empty array and
        // leaves the cache empty.
        if (allString == null || allString.length == 0) {
            if (drc_lines == null || drc_lines.length == 0) {
                return new String[0];
            }
            allString = new String[drc_lines.length];
            for (int i = 0; i < allString.length; i++) {
                allString[i] = drc_lines[i].toString();
            }
        }

        return allString;
    }

    /**
     * Writes ti, ar and al header tags for non-blank fields and an offset tag when it is non-zero,
     * each ending with CRLF. Then each line is written as [start-end], an optional role tag, and
     * duration-prefixed words. For example, a line from 1000 to 2000 with words ("a",300) and
     * ("b",700) becomes "[1000-2000]<300>a<700>b" followed by CRLF.
     */
    public String getDRCString() {
        StringBuilder sb = new StringBuilder();
        if (title != null && title.trim().length() > 0) {
            sb.append("[ti:");
            sb.append(title.trim());
            sb.append("]\r\n");
        }

        if (artist != null && artist.trim().length() > 0) {
            sb.append("[ar:");
            sb.append(artist.trim());
            sb.append("]\r\n");
        }

        if (album != null && album.trim().length() > 0) {
            sb.append("[al:");
            sb.append(album.trim());
            sb.append("]\r\n");
        }

        if (offset != 0) {
            sb.append("[offset:");
            sb.append(offset);
            sb.append("]\r\n");
        }
        if (drc_lines == null || drc_lines.length == 0) {
            return sb.toString();
        }

        for (DRCLine line : drc_lines) {
            if (line != null) {
                try {
                    // Lines whose start and end are both zero are left out of the output.
                    if (line.isEmpty()) {
                        continue;
                    }
                    sb.append("[");
                    sb.append(line.start_time);
                    sb.append("-");
                    sb.append(line.end_time);
                    sb.append("]");
                    // 角色说明
                    if (line.role != null && line.role.length() > 0) {
                        sb.append("[role:");
                        sb.append(line.role);
                        sb.append("]");
                    }
                    // 歌词说明
                    for (DRCword word : line.words) {
                        if (word != null) {
                            try {
                                sb.append("<");
                                sb.append(word.time);
                                sb.append(">");
                                sb.append(word.word);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    sb.append("\r\n");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    @Override
    public long getFirstTime() {
        if (drc_lines == null || drc_lines.length == 0) {
            return -1;
        }
        return drc_lines[0].start_time;
    }

    @Override
    public long getLastTime() {
        if (drc_lines == null || drc_lines.length == 0) {
            return -1;
        }
        return drc_lines[drc_lines.length - 1].end_time;
    }

    /**
     * Last matched time and line, shared across getLine calls so playback moving forward can
     * resume the scan near the previous line.
     */
    private long lastTime = 0;
    private int lastLine = 0;

    @Override
    public int getLine(long nanoSecond) {
        if (drc_lines == null || drc_lines.length == 0) {
            return -2;
        }
        // The lyric offset moves the lookup time, and a negative result is clamped to zero.
        long time = nanoSecond + offset;
        if (time < 0) {
            time = 0;
        }

        if (time > drc_lines[drc_lines.length - 1].end_time) {
            return drc_lines.length - 1;
        }

        if (time < drc_lines[0].start_time) {
            return 0;
        }

        int start = 0;
        // 预判断，加快查找速度
        if (lastTime <= time && lastLine < drc_lines.length
                && lastLine > 1) {
            start = lastLine - 1;
        }
        int line = -1;
        for (int i = start; i < drc_lines.length; i++) {
            if (drc_lines[i].onTime(time)) {
                line = i;
                lastTime = time;
                lastLine = line;

                break;
            }

            if (i + 1 < drc_lines.length && drc_lines[i].end_time <= time
                    && time < drc_lines[i + 1].start_time) {
                line = i + 1;
                lastTime = time;
                lastLine = line;

                break;
            }

            // If no earlier test matches, the scan stops at the last index, so the loop always
            // finishes by breaking with a line set.
            if (i == drc_lines.length - 1) {
                line = i;

                lastTime = time;
                lastLine = line;

                break;
            }
        }

        return line;
    }

    /**
     * Gives progress through a line from 0 to 1000 as a share of the line's pixel width. Each word
     * fills linearly over its duration. For example, with a line starting at 1000, word A lasting
     * 400 and 20 px wide, and word B 30 px wide, time 1200 is halfway through A, so 10 of 50 px
     * gives 200. Any exception results in 0.
     */
    public int getOffset(long nanoSecond, int line, float fontsize) {
        try {
            if (drc_lines == null) {
                return 0;
            }

            long time = nanoSecond + offset;
            if (time < 0) {
                time = 0;
            }
            if (line < 0 || line > drc_lines.length - 1) {
                return 0;
            }

            DRCLine dlrc = drc_lines[line];
            if (time <= dlrc.start_time) {
                return 0;
            }

            if (dlrc.words == null) {
                return 0;
            }

            // Past the line's end the line counts as fully sung before any widths are measured.
            if (time >= dlrc.end_time) {
                return 1000;
            }

            int lineWidth = dlrc.getWidth(fontsize);
            if (lineWidth == 0) {
                return 0;
            }

            long start = dlrc.start_time;
            int width = 0;
            for (int i = 0; i < dlrc.words.length; i++) {
                DRCword word = dlrc.words[i];
                long end = start + word.time;
                int wordWidth = word.getWidth(fontsize);
                if (time < end) {
                    float rate = (time - start) * 1.0f / word.time;
                    width = (int) (width + wordWidth * rate);
                    // This local variable hides the offset field, which was already added to time
                    // above.
                    int offset = (int) (width * 1000.0f / lineWidth);
                    return offset > 1000 ? 1000 : offset;
                }
                width += wordWidth;
                start = end;
            }

            // 所有字的时长都已走完
            return 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public boolean isCurrentLineFinished(int currenLineIndex, long nonoSecondTime) {
        // Reports finished whenever the time is outside the line's half-open span, including
        // before it starts; unlike getLine, the lyric offset is not added here.
        return drc_lines != null
                && currenLineIndex >= 0 && currenLineIndex < drc_lines.length
                && !drc_lines[currenLineIndex].onTime(nonoSecondTime);
    }

    public static class DRCLine {

        // 行开始时间
        public long start_time = 0;
        // 行结束时间
        public long end_time = 0;
        // 合并文本
        public String line_str = null;
        public String role = "";
        public DRCword[] words = new DRCword[0];

        /**
         * Adds up the cached word widths at this font size, skipping null words; a line with no
         * words measures 0.
         */
        public int getWidth(float fontsize) {
            if (words == null || words.length == 0) {
                return 0;
            }
            int width = 0;
            for (int i = 0; i < words.length; i++) {
                DRCword word = words[i];
                if (word == null) {
                    continue;
                }
                width += word.getWidth(fontsize);
            }
            return width;
        }

        public boolean isEmpty() {
            return start_time == 0 && end_time == 0;
        }

        public boolean onTime(long time) {
            // The span is half-open, so a line whose start equals its end is never on time.
            if (start_time != end_time && start_time <= time && time < end_time) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            // The joined text is cached on first use, so later changes to words do not show up in
            // it.
            if (line_str != null) {
                return line_str;
            }
            String ret = "";
            if (words != null && words.length > 0) {
                for (int i = 0; i < words.length; i++) {
                    DRCword word = words[i];
                    if (word != null && word.word != null) {
                        ret += word.word;
                    }
                }
            }

            line_str = ret;

            return line_str;
        }

    }

    public static class DRCword {
        // 字的时长
        public long time = 0;
        public String word = "";

        /**
         * The -1 starting values force a measurement on the first real call; a request for size -1
         * before any measurement returns the initial -1 width.
         */
        float fontsize = -1.0f;
        int width = -1;

        public int getWidth(float newfontsize) {
            if (fontsize == newfontsize) {
                return width;
            }

            fontsize = newfontsize;
            width = getStringWidth(word, fontsize);
            return width;
        }
    }
}

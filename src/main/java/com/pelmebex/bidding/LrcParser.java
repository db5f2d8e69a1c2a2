/*
 * Turns LRC lyric bytes or text into an LRCModel of parallel time and text arrays. parseLrcData
 * picks a charset from a byte-order mark or a strict UTF-8 attempt. parseLrcText then splits
 * lines, reads bracket tags into microsecond times or metadata, and sorts by time. It hands the
 * result to wrapLongLines, which splits lines wider than the list into timed pieces. decodeBytes
 * is a separate decoder that tries the CHARSETS entries in turn.
 */
package com.pelmebex.bidding;

import android.graphics.Paint;
import android.text.TextUtils;

import com.obnetix.app.model.data.ktv.LRCModel;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Vector;

public class LrcParser {
    public static final String TAG = "LRCparser";

    /**
     * Candidate charsets that decodeBytes tries in this order; index 3, ISO8859-1, gets special
     * handling there.
     */
    public static String[] CHARSETS = {"UTF-8", "unicode", "GBK", "ISO8859-1", "BIG5"};

    /**
     * One timed entry held before the model's arrays are built; time is in microseconds, as
     * parseTimestamp produces it.
     */
    public static class LyricLine {
        public long time = 0;
        public String word = "";
    }

    /**
     * Returns an empty model, not null, for null input. Returns null when parsing throws or finds
     * no timed entry. Otherwise the model's arrays are sorted by time and wrapped to listwidth.
     */
    public static LRCModel parseLrcText(String lyric, String path, float fontsize, float listwidth) {
        LRCModel lrc = new LRCModel();

        if (lyric == null) return lrc;

        lrc.path = path;

        try {
            int start = 0;
            Vector<String> tagContainer = new Vector<>();
            Vector<LyricLine> elements = new Vector<>();


            // Splits on '\n' and keeps only trimmed lines longer than one character; at the last
            // index the remaining tail is taken, so text without a trailing newline is kept.
            for (int i = 0; i < lyric.length(); i++) {
                if (i < lyric.length() - 1) {
                    if (lyric.charAt(i) == '\n') {
                        if (lyric.substring(start, i).trim().length() > 1)
                            tagContainer.addElement(lyric.substring(start, i).trim());
                        start = i + 1;
                    }
                } else {
                    if (lyric.substring(start, lyric.length()).trim().length() > 1)
                        tagContainer.addElement(lyric.substring(start, lyric.length()).trim());
                    break;
                }
            }

            // Any line starting with '[' marks the lyric as timed; otherwise isStatic keeps
            // whatever value the new model started with.
            for (int i = 0; i < tagContainer.size(); i++)
                if (tagContainer.elementAt(i).startsWith("[")) {
                    lrc.isStatic = false;
                    break;
                }

            // Static lyrics get a fixed notice entry at time 0 ahead of the real lines.
            if (lrc.isStatic && tagContainer.size() > 0) {
                LyricLine element = new LyricLine();
                element.time = 0;
                element.word = "本歌词为静态歌词";
                elements.addElement(element);
            }

            for (int i = 0; i < tagContainer.size(); i++) {
                String line = tagContainer.elementAt(i);
                // Every static line gets a zero time tag, so all entries share time 0 and keep
                // file order through the stable sort below.
                if (lrc.isStatic) line = "[00:00.00]" + line;
                String word = lyricText(line);
                String[] tags = extractBracketTags(line);

                // A line with several time tags, e.g. [00:10.00][00:20.00]Hi, becomes one entry
                // per tag with the same text; a tag whose parse gives -1 is read as metadata.
                for (int j = 0; j < tags.length; j++) {
                    LyricLine element = new LyricLine();
                    element.time = parseTimestamp(tags[j]);
                    if (element.time >= 0) {
                        element.word = word;
                        elements.addElement(element);
                    } else {
                        applyTag(tags[j], lrc);
                    }
                }
            }

            lrc.lrc_time = new long[elements.size()];
            lrc.lrc_word = new String[elements.size()];

            for (int i = 0; i < elements.size(); i++) {
                lrc.lrc_time[i] = elements.elementAt(i).time;
                lrc.lrc_word[i] = elements.elementAt(i).word;
            }

            // Bubble sort by time, stopping early once a pass makes no swap
            for (int i = 0; i < lrc.lrc_time.length; i++) {
                boolean swapped = false;
                for (int j = 0; j < lrc.lrc_time.length - i - 1; j++) {
                    // Swaps both arrays together so each time stays with its text; the strict
                    // comparison keeps equal times in input order.
                    if (lrc.lrc_time[j] > lrc.lrc_time[j + 1]) {
                        long temp = lrc.lrc_time[j];
                        lrc.lrc_time[j] = lrc.lrc_time[j + 1];
                        lrc.lrc_time[j + 1] = temp;
                        String temps = lrc.lrc_word[j];
                        lrc.lrc_word[j] = lrc.lrc_word[j + 1];
                        lrc.lrc_word[j + 1] = temps;
                        swapped = true;
                    }
                }
                if (!swapped) break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            lrc = null;
        } finally {
            // No timed entry counts as failure, so the caller gets null rather than an empty
            // model.
            if (lrc != null)
                if (lrc.lrc_time == null || lrc.lrc_time.length <= 0)
                    lrc = null;
        }

        if(lrc != null){
            // Wrapping runs outside the try, so its exceptions reach the caller; parseLrcSafe
            // catches them.
            lrc = wrapLongLines(lrc, fontsize, listwidth);
        }
        return lrc;
    }


    /**
     * Gives the same result as parseLrcText, but any exception, including one thrown while
     * wrapping, yields null.
     */
    public static LRCModel parseLrcSafe(String lyric, String path,float fontsize, float listwidth) {
        LRCModel lrc = null;

        try {
            lrc = parseLrcText(lyric, path, fontsize, listwidth);
        } catch (Exception e) {
            e.printStackTrace();
            lrc = null;
        }

        return lrc;
    }

    public static LRCModel parseLrcData(byte[] buffer, String path, float fontsize, float listwidth) {
        String lyric = null;

        // The EF BB BF and FF FE byte-order marks choose the charset directly.
        if (buffer[0] == (byte) 0xEF && buffer[1] == (byte) 0xBB && buffer[2] == (byte) 0xBF) { //UTF_8

            try {
                lyric = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (buffer[0] == (byte) 255 && buffer[1] == (byte) 254) { //unicode
            try {
                lyric = new String(buffer, "unicode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a mark, the strict UTF-8 decoder throws on malformed input, which sends the
            // bytes to GBK; the platform default charset is the last resort.
            try {
                lyric = Charset.forName("UTF-8").newDecoder().decode(ByteBuffer.wrap(buffer)).toString();
            } catch (Exception e) {
                try {
                    lyric = new String(buffer, "GBK");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        if (lyric == null) lyric = new String(buffer);
        Logger2.debug("LRCparser", "lyric:" + lyric);

        return parseLrcText(lyric, path, fontsize, listwidth);
    }

    /**
     * Delegates unchanged to parseLrcData.
     */
    public static LRCModel parseLrc(byte[] buffer, String path, float fontsize, float listwidth) {
        return parseLrcData(buffer, path, fontsize, listwidth);
    }

    /**
     * Handles a non-time tag, split at its first colon; e.g. ti:Song sets title to Song. Unknown
     * names are ignored, and an offset that is not a whole number leaves offset unchanged.
     */
    public static void applyTag(String tag, LRCModel lrc) {
        if (tag.indexOf(':') < 0) return;
        if (tag.length() == 1) return;

        String name = tag.substring(0, tag.indexOf(':'));
        String value = tag.substring(tag.indexOf(':') + 1, tag.length());

        if (name.equals("ti")) lrc.title = value;
        else if (name.equals("ar")) lrc.artist = value;
        else if (name.equals("al")) lrc.album = value;
        else if (name.equals("by")) lrc.by = value;
        else if (name.equals("offset")) {
            if(!TextUtils.isEmpty(value)){
                try {
                    lrc.offset = Long.parseLong(value);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the text after the last ']', or an empty string when the line ends with ']' or has
     * no ']'.
     */
    public static String lyricText(String line) {
        line = line.trim();
        String word = "";
        if (line.endsWith("]") == false && line.indexOf("]") >= 0) {
            word = line.substring(line.lastIndexOf(']') + 1, line.length());
        }
        return word;
    }

    /**
     * Returns -1 only when the tag does not start with a digit, which routes it to applyTag.
     * Example: 01:02.5 gives 1*60,000,000 + 2*1,000,000 + 500,000 = 62,500,000 microseconds.
     */
    public static long parseTimestamp(String tag) {
        int min = 0;
        int sec = 0;
        float mil = 0;

        if (tag.charAt(0) <= '9' && tag.charAt(0) >= '0'){
            try {
                min = Integer.parseInt(tag.substring(0, tag.indexOf(':')));
                if (tag.indexOf('.') >= 0) {
                    sec = Integer.parseInt(tag.substring(tag.indexOf(':') + 1, tag.indexOf('.')));
                    mil = Float.parseFloat("0." + tag.substring(tag.indexOf('.') + 1, tag.length()));
                } else {
                    sec = Integer.parseInt(tag.substring(tag.indexOf(':') + 1, tag.length()));
                }
            } catch (Exception e) {
                // A parse failure keeps the fields already read, so 1:xx still yields 60,000,000
                // and a digit tag with no colon yields 0.
                e.printStackTrace();
                CrashReporter.reportException(e);
            }
        }else{
            return -1;
        }

        // The sum is computed in long, so long time tags do not overflow.
        return (min * 60L * 1000 * 1000 + sec * 1000L * 1000 + (int) (mil * 1000 * 1000));
    }

    /**
     * Collects the text of each non-empty [...] pair in order; '[' resets the buffer, so text
     * between brackets is dropped, and text after the last ']' is never added.
     */
    public static String[] extractBracketTags(String line) {
        String[] elements = new String[0];

        if (line.indexOf('[') < 0 || line.indexOf(']') < 0) return elements;

        Vector<String> ele = new Vector<>();
        String tag = "";

        for (int i = 0; i < line.length(); i++) {
            if (line.charAt(i) == '[') tag = "";
            else if (line.charAt(i) == ']') {
                if (tag.length() > 0) ele.addElement(tag);
            } else tag += line.charAt(i);
        }

        elements = new String[ele.size()];
        for (int i = 0; i < elements.length; i++)
            elements[i] = ele.elementAt(i);

        return elements;
    }

    /**
     * Rebuilds the model's arrays in place. Each line wider than listwidth becomes several pieces
     * whose start times divide the gap to the next entry, or 5 seconds for the last entry.
     */
    public static LRCModel wrapLongLines(LRCModel srcLrc, float fontsize, float listwidth) {
        Vector<String> lrcword = new Vector<String>();
        Vector<Long> lrctime = new Vector<Long>();

        long totaltime = 0;
        String delimiterChars = " ,;，；-_|";

        for (int i = 0; i < srcLrc.lrc_time.length; i++) {
            if (measureTextWidth(srcLrc.lrc_word[i], fontsize) > listwidth) {

                if (i < srcLrc.lrc_time.length - 1) {
                    totaltime = srcLrc.lrc_time[i + 1] - srcLrc.lrc_time[i];
                } else {
                    totaltime = 5000000L;//假设此界面停留5秒
                }


                //计算需要分割的份数
                String word = srcLrc.lrc_word[i].trim();
                // The piece count is the floor of width over listwidth plus one. E.g. width 450 at
                // listwidth 200 gives 3 pieces spaced time/3 apart, and the last piece takes the
                // characters left over from length/3.
                int total = (int) (measureTextWidth(word, fontsize) / listwidth);
                int parts = total + 1;
                long time = totaltime / parts;
                int wordCount = word.length() / parts;
                // For exactly two pieces, a delimiter near the middle is preferred. Example:
                // "hello, world" over 2,400,000 microseconds moves from the comma at 5 to the
                // closer space at 6, giving time 6*2,400,000/12 = 1,200,000.
                if (parts == 2) {
                    boolean split = false;
                    int splitIndex = 0;
                    for (int j = 0; j < word.length(); j++) {

                        if (delimiterChars.indexOf(word.charAt(j)) >= 0) {
                            if (Math.abs(word.length() / parts - splitIndex) > Math.abs(word.length() / parts - j)) {
                                splitIndex = j;
                                time = j * totaltime / word.length();
                                // If the part up to the chosen delimiter is itself too wide,
                                // delimiter splitting is dropped in favour of even halving.
                                if (listwidth < measureTextWidth(word.substring(0, splitIndex + 1), fontsize)) {
                                    split = false;
                                    break;
                                }
                            }
                            // Any delimiter seen enables the split, even one no closer to the
                            // middle than the current choice.
                            split = true;
                        }
                    }
                    if (split) {
                        // The delimiter character itself goes into neither piece.
                        int tempindex = splitIndex + 1;
                        // A right part still too wide is halved once more, giving three entries;
                        // its extra delay is half its length's share of totaltime.
                        if (listwidth < measureTextWidth(word.substring(tempindex, word.length()), fontsize)) {
                            long temptime = word.substring(tempindex, word.length()).length() / 2 * totaltime / word.length();
                            lrcword.add(word.substring(0, splitIndex));
                            lrcword.add(word.substring(tempindex, word.substring(tempindex, word.length()).length() / 2 + tempindex));
                            lrcword.add(word.substring(tempindex + word.substring(tempindex, word.length()).length() / 2, word.length()));
                            lrctime.add(srcLrc.lrc_time[i]);
                            lrctime.add(srcLrc.lrc_time[i] + time);
                            lrctime.add(srcLrc.lrc_time[i] + time + temptime);
                        } else {
                            lrcword.add(word.substring(0, splitIndex));
                            lrcword.add(word.substring(tempindex, word.length()));
                            lrctime.add(srcLrc.lrc_time[i]);
                            lrctime.add(srcLrc.lrc_time[i] + time);
                        }

                    } else {
                        // Without a usable delimiter, the text is halved by character count.
                        lrcword.add(word.substring(0, word.length() / 2));
                        lrcword.add(word.substring(word.length() / 2, word.length()));
                        lrctime.add(srcLrc.lrc_time[i]);
                        lrctime.add(srcLrc.lrc_time[i] + time);

                    }
                } else {
                    for (int j = 0; j < parts; j++) {
                        if (j == total) {
                            lrcword.add(word.substring(j * wordCount, word.length()));
                        } else {
                            lrcword.add(word.substring(j * wordCount, (j + 1) * wordCount));
                        }
                        lrctime.add(srcLrc.lrc_time[i] + j * time);

                    }
                }


            } else {
                lrcword.add(srcLrc.lrc_word[i]);
                lrctime.add(srcLrc.lrc_time[i]);
            }
        }

        srcLrc.lrc_time = new long[lrctime.size()];
        srcLrc.lrc_word = new String[lrcword.size()];

        for (int i = 0; i < lrcword.size(); i++) {
            srcLrc.lrc_time[i] = lrctime.elementAt(i);
            srcLrc.lrc_word[i] = lrcword.elementAt(i);
        }

        return srcLrc;
    }


    /**
     * Measures width in pixels with a fresh Paint at fontsize and truncates it to int.
     */
    public static int measureTextWidth(String text, float fontsize) {

        Paint PaintText = new Paint();
        PaintText.setTextSize(fontsize);
        return (int) PaintText.measureText(text);
    }

    /**
     * 按 BOM 或候选编码解码字节
     *
     * @return 解码后的文本，数据为空或少于5字节时返回null
     */
    public static String decodeBytes(byte[] bs) {

        // Fewer than 5 bytes returns null; beyond that, only the first 200 bytes (or all of them,
        // if fewer) are compared.
        if (bs == null || bs.length < 5) {
            return null;
        }

        int len = 200;

        if (bs.length < 200)
            len = bs.length;

        byte[] bs1 = new byte[len];
        byte[] bs2 = new byte[len];

        System.arraycopy(bs, 0, bs2, 0, len);

        if (bs[0] == (byte) 0xEF && bs[1] == (byte) 0xBB && bs[2] == (byte) 0xBF) { //UTF_8
            try {
                return new String(bs, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bs[0] == (byte) 255 && bs[1] == (byte) 254) { //unicode
            try {
                return new String(bs, "unicode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Accepts the first charset whose decode and re-encode reproduce the sampled bytes; any
        // exception ends the search and falls back to the platform default.
        try {
            for (int i = 0; i < CHARSETS.length; i++) {
                String word = new String(bs, CHARSETS[i]);
                byte[] temp = word.getBytes(CHARSETS[i]);

                System.arraycopy(temp, 0, bs1, 0, len);

                if (Arrays.equals(bs2, bs1)) {

                    // ISO8859-1 maps every byte to a character and back, so a match there proves
                    // nothing and GBK is used instead.
                    if (i == 3) {
                        return new String(bs, "GBK");
                    }

                    return new String(bs, CHARSETS[i]);
                }

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return new String(bs);
    }

}

/*
 * Turns timed lyric text into a DRCModel. parseBytes passes raw bytes through DRCModel.XOR and
 * decodes them. parseString splits the text into lines, and each line either yields timed DRCLine
 * entries through parseLines or has its header tags stored by parseTags. The timed lines are
 * sorted by start time and overlapping ends are clipped. segmentModel then replaces any line wider
 * than a given width with shorter pieces and divides the line's time between them. Every step
 * fills in the same DRCModel in place.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import com.obnetix.app.model.data.ktv.DRCModel;
import com.obnetix.app.model.data.ktv.DRCModel.DRCLine;
import com.obnetix.app.model.data.ktv.DRCModel.DRCword;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricParser {

    public static String[] CHARSETS = { "UTF-8", "unicode",
            "GBK", "ISO8859-1",  "BIG5" };

    public static final String TAG = "DRCparser";
    /**
     * Matches a word timing tag such as "<300>"; the digits become the word's time value.
     */
    public static final String WORD_TIME_REGEX = "\\<\\d+\\>";
    /**
     * Matches a line range tag such as "[1000-2500]", which gives the line's start and end.
     */
    public static final String LINE_TIME_REGEX = "\\[\\d+-\\d+\\]";
    /**
     * Matches header tags such as "[ti:Song]"; a value cannot contain square brackets, so a nested
     * bracket stops the match.
     */
    public static final String TAGS_REGEX = "\\[(ti|ar|al|by|offset|path):[^\\]\\[]+\\]";// TITLE, ARTIST, ALBUM, DRCBY, OFFSET, DRCPATH
    public static final String ROLE_REGEX = "\\[role:[^\\]\\[]+\\]";

    /**
     * Returns null for null data or for text that decodes to empty; the bytes are decoded with the
     * platform default charset, not with CHARSETS.
     */
    public static DRCModel parseBytes(byte[] data, String cacheFileName, float textSize,float maxWidth) {
        if (data != null) {
            byte[] worldBytes = DRCModel.XOR(data);
            String world = new String(worldBytes, Charset.defaultCharset());
            if (!TextUtils.isEmpty(world)) {
                return parseString(world, cacheFileName, textSize, maxWidth);
            }
        }
        return null;
    }

    /**
     * Blank or null text returns a new empty model, but text with no timed lines returns null,
     * because segmenting only runs when drc_lines is non-empty.
     */
    public static DRCModel parseString(String pDrcString, String pDrcPath, float pTextSize, float pMaxWidth) {
        long startTime = System.currentTimeMillis();
        DRCModel drc = new DRCModel();
        if (pDrcString == null || pDrcString.trim().length() == 0) {
            return drc;
        }
        drc.path = pDrcPath;
        DRCModel segmentModel = null;
        boolean parseFailed = false;
        try {
            Vector<String> vLines = new Vector<String>();
            int nStart = 0;
            // Splits on '\n' and keeps only trimmed lines longer than one character; the last
            // segment, up to the end of the string, is taken once i reaches the last index.
            for (int i = 0; i < pDrcString.length(); i++) {
                if (i < pDrcString.length() - 1) {
                    if (pDrcString.charAt(i) == '\n') {
                        if (pDrcString.substring(nStart, i).trim().length() > 1) {
                            vLines.addElement(pDrcString.substring(nStart, i)
                                    .trim());
                        }
                        nStart = i + 1;
                    }
                } else {
                    if (pDrcString.substring(nStart, i).trim().length() > 1) {
                        vLines.addElement(pDrcString
                                .substring(nStart, pDrcString.length()).trim());
                    }
                    break;
                }
            }

            Vector<DRCLine> vAllLines = new Vector<DRCLine>();
            for (int i = 0; i < vLines.size(); i++) {
                String line = vLines.elementAt(i);
                if (line == null || line.trim().length() == 0) {
                    continue;
                }
                // A line with no range tag gives an empty array and is treated as a header line
                // instead; a tag-only line such as "[ar:Name]" ends up in parseTags.
                DRCLine[] ls = parseLines(line);
                if (ls != null && ls.length > 0) {
                    for (DRCLine l : ls) {
                        if (!l.isEmpty()) {
                            vAllLines.add(l);
                        }
                    }
                } else {
                    // Runs after drc.path was set from pDrcPath, so a "[path:...]" tag overrides
                    // the caller's path.
                    parseTags(line, drc);
                }
            }
            /** 去除drc中line的空值 **/
            /** 并且对line进行时间排序 **/
            drc.drc_lines = vAllLines.toArray(new DRCLine[vAllLines.size()]);
            // Bubble sort by start_time with adjacent swaps only, so lines with equal start times
            // keep their input order.
            for (int j = 0; j < drc.drc_lines.length; j++) {
                for (int k = 0; k < drc.drc_lines.length - 1; k++) {
                    if (drc.drc_lines[k].start_time > drc.drc_lines[k + 1].start_time) {
                        DRCLine tmp = drc.drc_lines[k];
                        drc.drc_lines[k] = drc.drc_lines[k + 1];
                        drc.drc_lines[k + 1] = tmp;
                    }
                }
            }
            /** 解决句号时间交叉问题：前一句的结束时间不能大于后一句的开始时间 **/
            for (int j = 0; j < drc.drc_lines.length - 1; j++) {
                if (drc.drc_lines[j].end_time > drc.drc_lines[j + 1].start_time) {
                    // Example: a line ending at 3000 followed by one starting at 2500 gets
                    // end_time 2499. Only the next line after sorting is checked.
                    drc.drc_lines[j].end_time = drc.drc_lines[j + 1].start_time - 1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            parseFailed = true;
        } finally {
            // a caught parse exception leaves the result null without segmenting
            if (!parseFailed && drc.drc_lines != null && drc.drc_lines.length != 0) {
                long segmentStartTime = System.currentTimeMillis();
                segmentModel = segmentModel(drc, pTextSize, pMaxWidth);
                Logger2.debug("cccmax", "segmentDRC time = " + (System.currentTimeMillis() - segmentStartTime) + "毫秒");
            }
        }
        Logger2.debug("cccmax", "parseString use time = " + (System.currentTimeMillis() - startTime) + "毫秒");
        return segmentModel;
    }

    public static Vector<DRCword> parseWordTimes(String line) {
        Vector<DRCword> words = new Vector<>();
        try {
            // Each tag's numeric value and its character offsets are recorded first, so that the
            // text between tags can be cut out in the second loop.
            Pattern p = Pattern.compile(WORD_TIME_REGEX);
            Matcher m = p.matcher(line);
            Vector<TimeTag> timeTags = new Vector<>();
            while (m.find()) {
                TimeTag timeTag = new TimeTag();
                String g = m.group();
                String time = g.substring(1, g.length() - 1);
                try {
                    // Digit strings too long for a long throw here and that tag is skipped, so its
                    // text becomes part of the previous word.
                    timeTag.time = Long.valueOf(time);
                    timeTag.start = m.start();
                    timeTag.end = m.end();
                    timeTags.add(timeTag);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // A word's text runs from the end of its tag to the start of the next tag, or to the
            // end of the line for the last tag. Example: "[0-900]<300>Hel<600>lo" gives
            // ("Hel",300) and ("lo",600); text before the first tag is dropped. splitLineByWidth
            // adds these values from the line start, so they act as durations.
            for (int i = 0; i < timeTags.size(); i++) {
                TimeTag timeTag = timeTags.elementAt(i);
                String wordString = "";
                if (i == timeTags.size() - 1) {
                    wordString = line.substring(timeTag.end);
                } else {
                    wordString = line.substring(timeTag.end,
                            timeTags.elementAt(i + 1).start);
                }
                DRCword word = new DRCword();
                word.time = timeTag.time;
                word.word = wordString;
                words.add(word);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return words;
    }

    public static Vector<long[]> parseTimeRanges(String line) {
        Vector<long[]> timeRanges = new Vector<long[]>();
        try {
            Pattern p = Pattern.compile(LINE_TIME_REGEX);
            Matcher m = p.matcher(line);

            while (m.find()) {
                String g = m.group();
                try {
                    // Example: "[1000-2500]" is split at '-' into "1000" and "2500", giving {1000,
                    // 2500}.
                    int startNext = g.indexOf('-');
                    String start = g.substring(1, startNext);
                    String end = g.substring(startNext + 1, g.length() - 1);
                    timeRanges.add(new long[] { Long.valueOf(start),
                            Long.valueOf(end) });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return timeRanges;
    }

    public static String parseRole(String pDrc) {
        Vector<String> v = new Vector<>();
        try {
            Pattern p = Pattern.compile(ROLE_REGEX);
            Matcher m = p.matcher(pDrc);
            while (m.find()) {
                try {
                    String g = m.group();
                    // Takes the text after the first ':' up to the closing bracket, so "[role:A]"
                    // gives "A".
                    String tmps = g.substring(g.indexOf(':') + 1,
                            g.length() - 1);
                    v.add(tmps);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only the first role tag counts; a line without one gets "".
        return v.size() > 0 && v.get(0) != null ? v.get(0) : "";
    }

    public static DRCLine[] parseLines(String line) {
        DRCLine[] lines = new DRCLine[0];
        if (line == null || line.length() == 0 || line.indexOf("[") == -1) {
            return lines;
        }
        Vector<long[]> timeRanges = parseTimeRanges(line);

        int rangeSize = timeRanges.size();
        String role = parseRole(line);
        // A line with brackets but no "[start-end]" range gives an empty array, which parseString
        // reads as a possible tag line.
        if (rangeSize == 0) {
            return lines;
        }

        Vector<DRCword> words = parseWordTimes(line);

        DRCword[] wordArray = words.toArray(new DRCword[words.size()]);
        if (rangeSize > 0) {
            lines = new DRCLine[rangeSize];
        }
        // Each range on the line becomes its own DRCLine with the same role and the same wordArray
        // instance, so changing one line's words changes them all.
        for (int i = 0; i < rangeSize; i++) {
            long[] ranges = timeRanges.elementAt(i);
            DRCLine lineOptions = new DRCLine();
            lineOptions.start_time = ranges[0];
            lineOptions.end_time = ranges[1];
            lineOptions.role = role;
            lineOptions.words = wordArray;
            lines[i] = lineOptions;
        }
        return lines;
    }

    public static void parseTags(String line, DRCModel drc) {
        // Quick check: a tag needs at least "[", ":" and "]" plus key and value, so lines shorter
        // than 5 characters are skipped.
        if (line == null || line.length() < 5 || line.indexOf('[') < 0
                || line.indexOf(':') < 0 || line.indexOf(']') < 0) {
            return;
        }
        try {
            Pattern p = Pattern.compile(TAGS_REGEX);
            Matcher m = p.matcher(line);
            // Later tags with the same key overwrite earlier ones; a non-numeric offset throws
            // inside the inner try, so only that tag is lost.
            while (m.find()) {
                try {
                    String g = m.group();
                    int splitP = g.indexOf(':');
                    String key = g.substring(1, splitP);
                    String value = g.substring(splitP + 1, g.length() - 1);
                    if ("ti".equals(key)) {// TITLE
                        drc.title = value.trim();
                    } else if ("ar".equals(key)) {// ARTIST
                        drc.artist = value.trim();
                    } else if ("al".equals(key)) {// ALBUM
                        drc.album = value.trim();
                    } else if ("by".equals(key)) {// DRCBY
                        drc.by = value.trim();
                    } else if ("offset".equals(key)) {// OFFSET
                        drc.offset = Long.valueOf(value.trim());
                    } else if ("path".equals(key)) {// DRCPATH
                        drc.path = value.trim();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static DRCModel segmentModel(DRCModel model, float textSize, float maxWidth) {
        if (model == null || model.drc_lines == null) {
            return null;
        }
        try {
            ArrayList<DRCLine> arrayList = new ArrayList<DRCLine>();
            // Lines wider than maxWidth are replaced in place by their pieces, so the array stays
            // ordered by time.
            for (DRCLine line:model.drc_lines) {
                float lineWidth = line.getWidth(textSize);
                if (lineWidth > maxWidth) {
                    ArrayList<DRCLine> splitLine = splitLineByWidth(line, textSize, maxWidth);
                    arrayList.addAll(splitLine);
                } else {
                    arrayList.add(line);
                }
            }
            // allString is reset before getAllStringLine runs on the new array. If the loop
            // throws, drc_lines keeps its old value and the model is still returned.
            model.allString = null;
            model.drc_lines = null;
            model.drc_lines = arrayList.toArray(new DRCLine[arrayList.size()]);
            model.getAllStringLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public static ArrayList<DRCLine> splitLineByWidth(DRCLine pLine, float pTextSize, float pMaxWidth) {
        Logger2.debug("cccmaxDRC", "srcLine=" + pLine.toString());
        ArrayList<DRCLine> arrayList = new ArrayList<DRCLine>();
        // A single word is cut by characters. Target width = total / ceil(total / max); for
        // example, width 250 with max 100 gives 3 pieces of 83 each.
        if (pLine.words.length == 1) {
            DRCword word = pLine.words[0];
            String wordText = word.word;
            int width = (int) (word.getWidth(pTextSize) / (float) Math.ceil(word.getWidth(pTextSize) / pMaxWidth));
            int start = 0;
            for (int i = 1; i <= wordText.length(); i++) {
                String sub = wordText.substring(start, i);
                // A piece is closed once its width reaches the target or the text ends, so pieces
                // can be slightly wider than the target.
                if (DRCModel.getStringWidth(sub, pTextSize) >= width || i == wordText.length()) {
                    DRCword[] words = new DRCword[1];
                    DRCword newWord = new DRCword();
                    newWord.word = sub;
                    // Time is split in proportion to characters, with integer division. Example:
                    // "abcdef" with time 600 cut into "ab","cd","ef" gives 200 each, starting at
                    // +0, +200 and +400.
                    newWord.time = pLine.words[0].time * (i - start) / wordText.length() ;
                    words[0] = newWord;
                    DRCLine sub_drl = new DRCLine();
                    sub_drl.words = words;
                    sub_drl.start_time = pLine.start_time + (pLine.words[0].time * (start) / wordText.length()) ;
                    sub_drl.end_time = sub_drl.start_time + newWord.time;
                    start = i;
                    Logger2.debug("cccmaxDRC", "srcLine sub =" + sub_drl.toString());
                    arrayList.add(sub_drl);
                }
            }
        } else {
            // Whole words are grouped instead, using the same target-width rule as the single-word
            // case.
            float count = (float) Math.ceil(pLine.getWidth(pTextSize) / pMaxWidth);
            int width = (int) (pLine.getWidth(pTextSize) / count);
            long srcLineTime = 0;
            // start is the index of the last word already emitted, so -1 makes the first group
            // begin at word 0.
            int start = -1;
            int currWidth = 0;
            for (int i = 0; i < pLine.words.length; i++) {
                // currWidth is an int, so each compound += truncates the running sum toward zero.
                currWidth += pLine.words[i].getWidth(pTextSize);
                srcLineTime += pLine.words[i].time;
                if (currWidth >= width || i == pLine.words.length - 1) {
                    DRCLine subLine = new DRCLine();
                    subLine.words = new DRCword[i - start];
                    long time = 0;
                    for (int j = 0; j < subLine.words.length; j++) {
                        DRCword drcword = pLine.words[start + 1 + j];
                        time += drcword.time;
                        subLine.words[j] = drcword;
                    }
                    // The end time is the line start plus all durations up to word i, and the
                    // start time is that end minus this group's own durations. Example: durations
                    // 300, 400, 500 with widths 60 each and max 100 give a target of 90, so the
                    // pieces are s to s+700 and s+700 to s+1200.
                    subLine.start_time = pLine.start_time + srcLineTime - time;
                    subLine.end_time = pLine.start_time + srcLineTime;
                    Logger2.debug("cccmaxDRC", "srcLine sub =" + subLine.toString());
                    arrayList.add(subLine);
                    start = i;
                    currWidth = 0;
                }
            }
        }
        return arrayList;
    }

    /**
     * Holds one "<n>" match: its character offsets in the line and its parsed number.
     */
    public static class TimeTag {
        public int start = 0;
        public int end = 0;
        public long time = 0;
    }
}

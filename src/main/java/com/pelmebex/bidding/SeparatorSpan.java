/*
 * A text span that takes separatorWidth pixels except where it touches the start or end of a line,
 * using state carried between layout callbacks. drawBackground records each line's start and end
 * under a running line number and resets charIndex. draw counts drawn spans in charIndex, and
 * getSize looks up a recorded range by charIndex and resets the line number. The width returned
 * therefore depends on the order in which these callbacks arrive.
 */
package com.pelmebex.bidding;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;
import android.text.style.ReplacementSpan;
import android.util.SparseIntArray;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeparatorSpan extends ReplacementSpan implements LineBackgroundSpan {

    public int lineCount;
    public int charIndex;
    public final float separatorWidth;
    public final SparseIntArray lineRanges;

    public SeparatorSpan(float separatorWidth) {
        this.separatorWidth = separatorWidth;
        this.lineRanges = new SparseIntArray();
    }

    public static SeparatorSpan create(float separatorWidth) {
        return new SeparatorSpan(separatorWidth);
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNo) {
        this.charIndex = 0;
        // Packs the end into the high 16 bits and the start into the low 16, which holds only for
        // offsets below 65536.
        lineRanges.put(lineCount, end << 16 | start);
        lineCount++;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        lineCount = 0;
        int range = lineRanges.get(charIndex);
        int lineStart = range & 0xFFFF;
        int lineEnd = (range >> 16) & 0xFFFF;

        return lineStart == start || lineEnd == end ? 0 : (int) separatorWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        charIndex++;
    }

}

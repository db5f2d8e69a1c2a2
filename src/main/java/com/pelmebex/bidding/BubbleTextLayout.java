/*
 * Renders a text bubble into a bitmap. setParams stores the params, text and scale, then builds a
 * bold paint and calls initBitmap. initBitmap sizes the text area, greedily splits the text into
 * lines and allocates a blank bitmap. renderBubble then draws the background color, that bitmap
 * and the lines onto a fresh bitmap, and recycles the stored one. Layout results pass between
 * these steps through public fields, so setParams must run before renderBubble, and a second
 * render returns null.
 */
package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.obnetix.app.model.data.shortvideo.BubbleViewParams;

import java.util.ArrayList;
import java.util.List;

public class BubbleTextLayout {
    /**
     * Screen width minus 80dp. initBitmap divides it by scale and subtracts both paddings to get
     * the widest allowed text area.
     */
    public static final int maxTopOffset;
    public static final int padding;
    public static final int cornerRadius;
    public static final int tailWidth;
    public static final int gap;

    static {
        maxTopOffset = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(80.0f);
        padding = CommonUtils.dpToPxInt(12.0f);
        cornerRadius = CommonUtils.dpToPxInt(6.0f);
        tailWidth = CommonUtils.dpToPxInt(2.0f);
        gap = CommonUtils.dpToPxInt(6.0f);
    }

    public float scale = 1.0f;

    public int paddingRight;

    public Paint textPaint;

    public BubbleViewParams params;

    public int textLeft;

    public int textTop;

    public int paddingBottom;

    /**
     * Starting text size for the paint, the size restored before drawing, and the upper bound that
     * fitTextSize counts down from.
     */
    public float maxTextSize = CommonUtils.spToPxInt(34.0f);

    public Bitmap bitmap;

    public String text;

    public List<String> lines = new ArrayList<>();

    public int textAreaWidth;

    public int textCenterX;

    public int textCenterY;

    public int textAreaHeight;

    /**
     * Appends to lines without clearing it. A char that pushes the running width past
     * textAreaWidth closes the current line and starts the next one. If the first char alone is
     * wider than the area, an empty string is added before it. Empty text adds no lines.
     */
    public final void splitTextIntoLines() {
        char[] textChars = text.toCharArray();
        int currentWidth = 0;
        StringBuilder currentLine = new StringBuilder();
        for (int i = 0; i < textChars.length; i++) {
            String charStr = "";
            // A char that isEmojiChar flags is measured together with the following char, so the
            // two halves of a surrogate pair stay on one line; i is advanced past the second one.
            if (isEmojiChar(textChars[i]) && i + 1 < textChars.length) {
                charStr = "" + textChars[i] + textChars[++i];
            } else {
                charStr += textChars[i];
            }
            float charWidth = textPaint.measureText(charStr, 0, charStr.length());
            // The int += float assignment truncates, so the fractional widths of the chars are
            // dropped one at a time.
            currentWidth += charWidth;
            if (currentWidth > textAreaWidth) {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder();
                currentLine.append(charStr);
                currentWidth = (int) (0 + charWidth);
            } else {
                currentLine.append(charStr);
            }
            // Flushes the last line. After a pair consumes the final char, i also equals length -
            // 1, so the pair is still flushed.
            if (i == textChars.length - 1) {
                lines.add(currentLine.toString());
                break;
            }
        }
    }

    public boolean isMultiLine() {
        return lines.size() > 1;
    }

    public void setParams(BubbleViewParams bubbleViewParams, float scale, int targetWidth) {
        this.params = bubbleViewParams;
        this.bitmap = params.bubbleBitmap;
        this.text = bubbleViewParams.text;
        this.scale = scale;
        if (bitmap != null && bitmap.isRecycled()) {
            return;
        }
        initPaint();
        initBitmap(targetWidth);
    }

    /**
     * Changes the paint size as a side effect. For example, text 500 px wide in a 200 px area
     * gives ceil(2.5) = 3 lines.
     */
    public final int countLines(float textSize, String text) {
        textPaint.setTextSize(textSize);
        return (int) Math.ceil(textPaint.measureText(text) / textAreaWidth);
    }

    public final double measureTotalHeight(float textSize, int lineCount) {
        textPaint.setTextSize(textSize);
        return (double) lineCount * getLineHeight();
    }

    /**
     * Steps the size down by 1 until the lines fit in textAreaHeight. Each trial counts one extra
     * line as slack. For example, if 2 lines at 34 overflow, it tries countLines(33) + 1 lines at
     * 33, and so on.
     */
    public final float fitTextSize(String text) {
        float targetTextSize = maxTextSize;
        textPaint.setTextSize(targetTextSize);
        int lineCount = countLines(targetTextSize, text);
        if (measureTotalHeight(targetTextSize, lineCount) > textAreaHeight) {
            do {
                lineCount = countLines(--targetTextSize, text) + 1;
            } while (measureTotalHeight(targetTextSize, lineCount) > textAreaHeight);
        }
        return targetTextSize;
    }

    public final List<TextLine> layoutLines() {
        List<TextLine> textLineList = new ArrayList<>();
        if (lines.isEmpty()) {
            return textLineList;
        }
        // For 3 lines, center is 2 and indexUp is 1, the middle line. For 4 lines, indexUp is also
        // 1, the upper of the two middle lines.
        int center = (lines.size() + 1) / 2;
        int indexUp = center - 1;
        float left = textLeft + tailWidth;
        float lineHeight = getLineHeight();
        float baseline = 0;
        // With an odd count, the middle line is pushed half a line down so the block centres on
        // textCenterY. With an even count, the anchor line sits just above the centre. Both
        // positions are raised by gap.
        if (lines.size() % 2 == 1) {
            baseline = (float) textCenterY + lineHeight / 2 - gap;
        } else {
            baseline = textCenterY - gap;
        }
        // Only the anchor line starts at textLeft. Every other line is shifted right by tailWidth.
        textLineList.add(new TextLine(lines.get(indexUp), textLeft, baseline));
        int topOffset = 0;
        for (int i = center - 2; i >= 0; i--) {
            topOffset++;
            textLineList.add(new TextLine(lines.get(i), left, (baseline - topOffset * lineHeight)));
        }
        int bottomOffset = 0;
        for (int i = center; i < lines.size(); i++) {
            bottomOffset++;
            textLineList.add(new TextLine(lines.get(i), left, (baseline + bottomOffset * lineHeight)));
        }
        return textLineList;
    }

    // True for chars outside the valid XML character ranges (e.g. surrogate halves),
    // which are kept together with the following char when splitting.
    public final boolean isEmojiChar(char codePoint) {
        // Returns true for 1–8, 11, 12, 14–31, 55296–57343, 65534 and 65535.
        return codePoint != 0
                && codePoint != 9 && codePoint != 10 && codePoint != 13
                && (codePoint < 32 || codePoint > 55295)
                && (codePoint < 57344 || codePoint > 65533)
                && (codePoint < 65536 || codePoint > 1114111);
    }

    /**
     * Needs textPaint from initPaint. With targetWidth 0, the text is measured and capped at
     * maxWidth; for example, maxTopOffset 840, scale 2 and padding 36 give 420 − 72 = 348.
     */
    public final void initBitmap(int targetWidth) {
        paddingBottom = textTop = cornerRadius;
        textLeft = padding;
        paddingRight = padding;
        int maxWidth = (int) (maxTopOffset / scale - padding - padding);
        if (targetWidth != 0) {
            textAreaWidth = targetWidth;
        } else {
            int textWidth = (int) textPaint.measureText(text);
            textAreaWidth = textWidth > maxWidth ? maxWidth : textWidth;
        }
        int bubbleWidth = textAreaWidth + paddingRight + textLeft;
        splitTextIntoLines();
        int lineCount = lines.size();
        // Adds 0.3 of a line as slack; for example, a 50 px line height with 2 lines gives 115.
        textAreaHeight = (int) (getLineHeight() * (lineCount + 0.3f));
        int bubbleHeight = paddingBottom + textAreaHeight;
        this.textCenterX = textAreaWidth / 2 + textLeft;
        this.textCenterY = textAreaHeight / 2 + textTop;
        // The height is cornerRadius above plus textAreaHeight plus cornerRadius below.
        this.bitmap = Bitmap.createBitmap(bubbleWidth, bubbleHeight + textTop, Bitmap.Config.ARGB_8888);
    }

    public final void initPaint() {
        textPaint = new Paint();
        int textColor = Color.WHITE;
        // A color of 0 falls back to white.
        if (params.wordParamsInfo.getTextColor() != 0) {
            textColor = params.wordParamsInfo.getTextColor();
        }
        textPaint.setColor(textColor);
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        textPaint.setTypeface(boldTypeface);
        textPaint.setTextSize(maxTextSize);
        textPaint.setAntiAlias(true);
    }


    public int getTextAreaWidth() {
        return textAreaWidth;
    }

    public final float getLineHeight() {
        Paint.FontMetrics metrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(metrics);
        // Since ascent is negative, this adds its size, plus 4dp of spacing. The result depends on
        // the paint's current text size.
        return metrics.bottom - metrics.ascent - metrics.descent + CommonUtils.dpToPxInt(4.0f);
    }

    public final void drawLines(Canvas canvas) {
        List<TextLine> lineList = layoutLines();
        for (TextLine line : lineList) {
            canvas.drawText(line.text, line.left, line.top, textPaint);
        }
    }

    public Bitmap renderBubble() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Restores the size the lines were split at, because fitTextSize and countLines change the
        // paint size.
        textPaint.setTextSize(maxTextSize);
        Bitmap bubbleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bubbleBitmap);
        canvas.drawColor(params.wordParamsInfo.getTextBackgroundColor());
        canvas.drawBitmap(bitmap, 0f, 0f, textPaint);
        drawLines(canvas);
        // Recycling the stored bitmap means a later renderBubble call returns null.
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            bitmap.recycle();
            bitmap = null;
        }
        return bubbleBitmap;
    }


    /**
     * top holds the baseline y passed to drawText.
     */
    public static class TextLine {
        public float left;
        public float top;
        public String text;

        public TextLine(String text, float left, float top) {
            this.left = left;
            this.top = top;
            this.text = text;
        }
    }
}

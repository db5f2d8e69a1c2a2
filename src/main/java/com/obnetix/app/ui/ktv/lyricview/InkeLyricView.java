/*
 * Draws two rows of karaoke lyrics from an LRCModel or DRCModel, with an accent-coloured clip that
 * sweeps across the line being sung, plus optional remaining-time text and lead-in countdown dots.
 * A static Handler delivers what=0 messages whose obj is the view; each tick runs updateProgress,
 * which turns wall-clock time since startTime (floored by playTimeSeconds) into a line index, and
 * updateLine then fills currentLine, nextLine and highlightWidth and calls postInvalidate. onDraw
 * only reads that state. Callers set the lyric, start time and total duration before startUpdates;
 * reset or stopped=true ends the repeating ticks at the next one.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnetix.app.R;
import com.obnetix.app.model.data.ktv.DRCModel;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.pelmebex.bidding.LyricMoveListener;

/**
 * Lyric rendering view backed by {@link LRCModel} / {@link DRCModel}.
 */
class InkeLyricView extends AppCompatTextView {
    public static final String TAG = "LyricView";

    /**
     * Colour style ids read by applyColorStyle; STYLE_6 has no case of its own there, so it gets
     * the default white/yellow pair like any unknown value.
     */
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int STYLE_5 = 5;
    public static final int STYLE_6 = 6;
    public static final int STYLE_7 = 7;
    public static final int STYLE_8 = 8;
    public static final int STYLE_9 = 9;

    /**
     * Pixel gaps added to the y positions of the two rows; lineGap * 10 also pushes the lead-in
     * dots down when the timer is shown.
     */
    public final int lineGap = 1;
    public Paint textPaint;
    public Paint outlinePaint;
    public Paint timerPaint;

    public int textSizePx;
    public int baseline;
    /**
     * Placeholder until applyTextSize replaces it with the ceiling of the font's bottom minus top.
     */
    public int lineHeight = 18;
    // room below the two lines for the lead-in dots
    public int extraHeight;
    /**
     * Together with bottomPadding and extraHeight, this is added to two line heights to give the
     * view height in applyTextSize.
     */
    public final int topPadding = 3;
    public final int bottomPadding = 3;
    public int colorStyle;
    public Bitmap ovalBitmap;
    public int imageWidthPx;
    /**
     * Recomputed in setLyric: true only when the first lyric time is at least 3000 ms, so short
     * intros get no countdown dots.
     */
    public boolean hasLeadIn = true;
    /**
     * Wall-clock milliseconds at which playback started; getElapsedSeconds measures from here.
     */
    public long startTime;
    public int playTimeSeconds;

    public Shader fillShader;
    public Shader accentShader;
    /**
     * Both gradients use one colour at each end, so they paint a flat translucent black (dim) or
     * white (bright); they give the outline and timer their shadow and face.
     */
    public Shader dimShader = new LinearGradient(0, 0, 0, 6, 0x55000000, 0x55000000, Shader.TileMode.CLAMP);
    public Shader brightShader = new LinearGradient(0, 0, 0, 6, 0x88FFFFFF, 0x88FFFFFF, Shader.TileMode.CLAMP);

    public boolean showRestTime;
    /**
     * Pixel width of the current line painted in the accent shader; drawLyricLines clips to it.
     */
    public long highlightWidth;
    /**
     * Leftward shifts used when the current line is wider than the view; the even value serves the
     * top row, the odd value the bottom row.
     */
    public float scrollOffsetEven;
    public float scrollOffsetOdd;
    public float nextLineOffset;
    public boolean lyricEnabled = true;

    public int baseSizePx = (int) (40 * getContext().getResources().getDisplayMetrics().density);
    public long totalDuration = 0;
    public String currentLine = "";
    public String nextLine = "";

    public LyricMoveListener lineListener;
    /**
     * When false, updateLine leaves the displayed text and highlight as they are.
     */
    public boolean needsRefresh = true;
    public final Object lock = new Object();

    public LRCModel lrcModel;
    public String[] lines;
    public int currentIndex;
    public boolean stopped = true;
    /**
     * One handler shared by every instance; the view in msg.obj says whose tick it is, and
     * messages other than what 0 are ignored.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            InkeLyricView view = (InkeLyricView) msg.obj;
            if (msg.what != 0) {
                return;
            }
            handleTick(view);
        }
    };

    public InkeLyricView(Context context) {
        this(context, null);
    }

    public static void handleTick(InkeLyricView view) {
        view.updateProgress();
    }

    /**
     * Reset lyric view to blank state.
     */
    public void reset() {
        // With stopped set, onDraw clears the canvas and the tick loop ends after its next run.
        stopped = true;
        currentLine = "";
        nextLine = "";
        if (lrcModel != null) {
            lrcModel.key = 0;
        }
        redraw();
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setShowRestTime(boolean show) {
        showRestTime = show;
    }

    public void setLineListener(LyricMoveListener listener) {
        lineListener = listener;
    }

    /**
     * Written under the same lock that updateLine holds, so a change takes effect between two
     * whole line updates.
     */
    public void setNeedsRefresh(boolean refresh) {
        synchronized (lock) {
            needsRefresh = refresh;
        }
    }

    public void setLyric(LRCModel lrc, long totalTime) {
        // A null lyric with zero duration only triggers a redraw and keeps the previous model and
        // text.
        if (lrc == null && totalTime == 0) {
            redraw();
            return;
        }
        lrcModel = lrc;
        totalDuration = totalTime;
        if (lrc == null) {
            lines = null;
            hasLeadIn = false;
            currentLine = "";
            nextLine = "";
        } else {
            lines = lrc.getAllStringLine();
            // getFirstTime is compared in milliseconds here, the same unit drawLeadIn uses for its
            // countdown windows.
            hasLeadIn = lrcModel.getFirstTime() >= 3000;
        }
        if (handler == null) {
            handler = new Handler();
            handler.sendMessageDelayed(handler.obtainMessage(0, this), 0x64);
        }
    }

    public void setLyricVisible(boolean visible) {
        lyricEnabled = visible;
    }

    public void setPlayTime(int seconds) {
        playTimeSeconds = seconds;
    }

    /**
     * Returns the larger of the seconds since startTime and playTimeSeconds; e.g. 10 s since start
     * with playTimeSeconds 12 gives 12, while 15 s gives 15.
     */
    public int getElapsedSeconds() {
        int elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (elapsed <= playTimeSeconds) {
            elapsed = playTimeSeconds;
        }
        return elapsed;
    }

    /**
     * Fills the two rows and the highlight width for a line index. On the last line the second row
     * shows the line before it, or an empty string when there is only one line. Any exception,
     * such as an index outside lines, is caught and leaves the previous state.
     */
    public final void updateLine(int line, long elapsedTime) {
        synchronized (lock) {
            if (needsRefresh) {
                try {
                    currentIndex = line;
                    if (line == lines.length - 1) {
                        currentLine = lines[line];
                        nextLine = line > 0 ? lines[line - 1] : "";
                    } else {
                        currentLine = lines[line];
                        nextLine = lines[line + 1];
                    }

                    // Empty lines are drawn as a row of dots so neither row is ever blank.
                    if (TextUtils.isEmpty(currentLine)) {
                        currentLine = "· · · · · ·";
                    }
                    if (TextUtils.isEmpty(nextLine)) {
                        nextLine = "· · · · · ·";
                    }
                    long lineWidth = (long) textPaint.measureText(currentLine);
                    if (lyricEnabled) {
                        if (lrcModel instanceof DRCModel) {
                            // getOffset's result is taken as thousandths of the line; e.g. 500 on
                            // a 300 px line gives a highlight of 150 px.
                            float segmentTime = ((DRCModel) lrcModel).getOffset(elapsedTime, line, textPaint.getTextSize());
                            highlightWidth = (long) (segmentTime / 1000.0f * lineWidth);
                        } else {
                            long duration;
                            if (currentIndex == lines.length - 1) {
                                // For the final line, the span runs to totalDuration; otherwise it
                                // is the gap to the next line's time. A non-zero span lights the
                                // whole line at once, and a zero span keeps the previous width.
                                duration = totalDuration - lrcModel.lrc_time[line] / 1000;
                            } else {
                                duration = lrcModel.lrc_time[line + 1] - lrcModel.lrc_time[line];
                            }
                            if (duration != 0) {
                                highlightWidth = lineWidth;
                            }
                        }
                    } else {
                        // With lyrics hidden, the whole line is drawn in the accent colour.
                        highlightWidth = lineWidth;
                    }

                    redraw();
                } catch (Exception e) {
                }
            }
        }

    }

    public void startUpdates() {
        // This view's pending ticks are cleared first so that two self-rescheduling loops never
        // run at once. Ticks queued for other instances are kept.
        if (handler.hasMessages(0, this)) {
            // removeMessages with this as the token keeps ticks queued for other views.
            handler.removeMessages(0, this);
        }
        stopped = false;
        // The first tick comes after one second; each later tick reschedules itself 100 ms ahead.
        handler.sendMessageDelayed(handler.obtainMessage(0, this), 1000);
    }

    public final void updateProgress() {
        try {
            getLyricKey();
            // Whole seconds; the DRC model is queried with this value and the LRC model with it
            // times 1000.
            long duration = getElapsedSeconds();
            // Past the total duration, or with no model or no time elapsed, both rows are cleared.
            if (duration >= totalDuration) {
                currentLine = "";
                nextLine = "";
                this.redraw();
            } else if (lrcModel == null || duration <= 0) {
                currentLine = "";
                nextLine = "";
                this.redraw();
            } else {
                int lineIndex;
                int lowerIndex = 0;
                if (lrcModel instanceof DRCModel) {
                    lineIndex = lrcModel.getLine(duration);
                } else {
                    lineIndex = lrcModel.getLine(duration * 1000L);
                    // LRC indices below 1 only trigger a redraw and no line update; DRC accepts
                    // index 0.
                    lowerIndex = 1;
                }
                currentIndex = lineIndex;
                if (lineIndex >= lowerIndex) {
                    updateLine(lineIndex, duration);
                } else {
                    this.redraw();
                }

                // The listener is cleared after calling it, so onLyricEnd fires at most once per
                // listener set.
                if (duration > lrcModel.getLastTime() && lineListener != null) {
                    lineListener.onLyricEnd();
                    lineListener = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is the only place the loop continues: a stopped view posts nothing further.
        if (handler == null || stopped) {
            handler.removeMessages(0, this);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(0, this), 100);
        }
    }

    public final void redraw() {
        postInvalidate();
    }

    public int getLyricKey() {
        if (lrcModel == null) {
            return 0;
        }
        return lrcModel.key;
    }

    /**
     * Formats milliseconds as m:ss with minutes uncapped; e.g. 125000 gives "2:05" and 3600000
     * gives "60:00".
     */
    public final String formatTime(long millis) {
        if (millis == 0) {
            return "0:00";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(millis / 60000);
            sb.append(":");
            int seconds = (int) ((millis % 60000) / 1000);
            if (seconds < 10) {
                sb.append("0" + seconds);
            } else {
                sb.append(seconds);
            }
            return sb.toString();
        }
    }

    /**
     * Converts sp to pixels by screen density (a fixed 1.5 in the layout editor); e.g. 21 at
     * density 2 gives 42 px. The timer text is one density unit smaller. The view height is set to
     * two rows plus paddings and the dot row, and the shaders are rebuilt for the current style.
     */
    public final void applyTextSize(int sizeSp) {
        if (isInEditMode()) {
            textSizePx = (int) (sizeSp * 1.5f);
        } else {
            textSizePx = (int) (sizeSp * getResources().getDisplayMetrics().density);
        }
        textPaint.setTextSize(textSizePx);
        outlinePaint.setTextSize(textSizePx);
        timerPaint.setTextSize(textSizePx - getResources().getDisplayMetrics().density);
        applyColorStyle(colorStyle);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        lineHeight = (int) Math.ceil(metrics.bottom - metrics.top);
        // Baseline of the top row; the bottom row draws at lineHeight plus this plus topPadding.
        baseline = (int) (lineHeight - metrics.descent);
        setHeight(lineHeight * 2 + topPadding + bottomPadding + extraHeight);
        redraw();
    }

    /**
     * Each style sets a fill shader for unsung text and an accent shader for the sung part, both
     * vertical gradients over the height of two rows plus topPadding, mirrored beyond it.
     */
    public final void applyColorStyle(int style) {
        colorStyle = style;
        switch (colorStyle) {
            case STYLE_1:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFF5EB3DC, 0xFF1F94F3, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFE3B734, 0xFFFBAA3B, Shader.TileMode.MIRROR);
                break;
            case STYLE_2:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFE3B734, 0xFFFBAA3B, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFF0CE1DD, 0xFF03D9D2, Shader.TileMode.MIRROR);
                break;
            case STYLE_3:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFF0F1F0, 0xFFC4C4C4, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFF5EB3DC, 0xFF1F94F3, Shader.TileMode.MIRROR);
                break;
            case STYLE_4:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFF5AF332, 0xFF47D61F, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFE3B734, 0xFFFBAA3B, Shader.TileMode.MIRROR);
                break;
            case STYLE_5:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFE447E3, 0xFFB845B4, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFE3B734, 0xFFFBAA3B, Shader.TileMode.MIRROR);
                break;
            case STYLE_7:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFFFFFF, 0xFFFFFFFF, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFF2BA0, 0xFFFF2BA0, Shader.TileMode.MIRROR);
                break;
            case STYLE_8:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFFFFFF, 0xFFFFFFFF, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFF6DC6E8, 0xFF6DC6E8, Shader.TileMode.MIRROR);
                break;
            case STYLE_9:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFFFFFF, 0xFFFFFFFF, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFF3B57, 0xFFFF3B57, Shader.TileMode.MIRROR);
                break;
            default:
                fillShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFFFFFF, 0xFFFFFFFF, Shader.TileMode.MIRROR);
                accentShader = new LinearGradient(0, 0, 0, lineHeight * 2 + topPadding, 0xFFFFF38B, 0xFFFDEE68, Shader.TileMode.MIRROR);
        }
        redraw();
    }

    @Override
    public float getTextSize() {
        // Reports the pixel size set by applyTextSize instead of the TextView's own size.
        return textSizePx;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only this view's pending ticks. Other instances that share the static handler
        // keep ticking.
        handler.removeMessages(0, this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // While stopped the canvas is cleared to transparent, so nothing from a previous song
        // stays visible.
        if (stopped) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            return;
        }
        if (lrcModel == null) {
            return;
        }

        float viewWidth = getWidth();
        if (lyricEnabled) {
            // Dots and timer are drawn before the lyric rows because drawLyricLines ends by
            // clipping the canvas to the highlight, which would cut off anything drawn after it.
            drawLeadIn(canvas);
        }
        if (showRestTime) {
            drawRemainingTime(canvas);
        }
        drawLyricLines(canvas, viewWidth);
    }

    /**
     * Draws the remaining seconds twice: first with the dim shader 2 px lower as a shadow, then
     * with the bright shader. E.g. total 200 and elapsed 75 give "2:05"; at 0 or below it draws an
     * empty string.
     */
    public final void drawRemainingTime(Canvas canvas) {
        long elapsed = getElapsedSeconds();
        long remaining = totalDuration - elapsed;
        if (remaining < 0) {
            remaining = 0;
        }
        String text = formatTime(remaining * 1000L);
        timerPaint.setShader(dimShader);
        if (remaining <= 0) {
            text = "";
        }
        canvas.drawText(text, 0, lineHeight + baseline + topPadding + 2, timerPaint);
        timerPaint.setShader(brightShader);
        canvas.drawText(text, 0, lineHeight + baseline + topPadding, timerPaint);
    }

    /**
     * Counts down before the first lyric: four dots from 5 s to 4 s before it, then three, two,
     * one, and none in the final second. Dots sit at 0, 2.5, 5 and 7.5 bitmap widths, below the
     * second row. E.g. first time 8000 ms with 3 s elapsed (3000 ms) shows four dots.
     */
    public final void drawLeadIn(Canvas canvas) {
        if (lrcModel == null || !hasLeadIn) {
            return;
        }
        long leadInTime = lrcModel.getFirstTime();
        if (leadInTime < 0) {
            return;
        }
        // Elapsed time comes in whole seconds, so each window matches exactly one second value.
        long elapsed = getElapsedSeconds() * 1000L;
        int y = lineHeight + baseline + topPadding + (showRestTime ? lineGap * 10 : 0);
        if (leadInTime - 5000 <= elapsed && elapsed < leadInTime - 4000) {
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 7.5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 2.5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, 0, y, textPaint);
        } else if (leadInTime - 4000 <= elapsed && elapsed < leadInTime - 3000) {
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 2.5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, 0, y, textPaint);
        } else if (leadInTime - 3000 <= elapsed && elapsed < leadInTime - 2000) {
            canvas.drawBitmap(ovalBitmap, ovalBitmap.getWidth() * 2.5f, y, textPaint);
            canvas.drawBitmap(ovalBitmap, 0, y, textPaint);
        } else if (leadInTime - 2000 <= elapsed && elapsed < leadInTime - 1000) {
            canvas.drawBitmap(ovalBitmap, 0, y, textPaint);
        }
    }

    /**
     * The parity of currentIndex picks the row for the current line, so consecutive lines
     * alternate between the rows. On even indices it is on top and the next line is right-aligned
     * below. On odd indices it is right-aligned below and the next line starts at the left on top.
     */
    public final void drawLyricLines(Canvas canvas, float viewWidth) {
        float currentLineWidth = textPaint.measureText(currentLine);
        float nextLineWidth = textPaint.measureText(nextLine);

        if (currentIndex % 2 == 0) {
            if (nextLineWidth > viewWidth) {
                nextLineOffset = 0.0f;
            } else {
                nextLineOffset = viewWidth - nextLineWidth;
            }
            if (currentLineWidth > viewWidth) {
                if (highlightWidth >= 0.8 * viewWidth) {
                    if ((0.2 * viewWidth) <= currentLineWidth - highlightWidth) {
                        scrollOffsetEven = (float) -(highlightWidth - 0.8 * viewWidth);
                    } else {
                        scrollOffsetEven = -(currentLineWidth - viewWidth);
                    }
                } else {
                    scrollOffsetEven = 0;
                }
            } else {
                scrollOffsetEven = 0;
            }

            // Outline copies are drawn first, 1 px right and lower, with the dim-shader paint, so
            // they show as shadows behind the filled text.
            canvas.drawText(currentLine, scrollOffsetEven + 1, baseline + topPadding, outlinePaint);
            canvas.drawText(nextLine, nextLineOffset + 1, lineHeight + baseline + topPadding + lineGap + 2, outlinePaint);
            // On the last line the other row holds the previous, already sung line, so it is drawn
            // in the accent shader.
            if (currentIndex == lines.length - 1) {
                textPaint.setShader(accentShader);
                canvas.drawText(nextLine, nextLineOffset, lineHeight + baseline + topPadding, textPaint);
                textPaint.setShader(fillShader);
                canvas.drawText(currentLine, scrollOffsetEven, baseline, textPaint);
            } else {
                textPaint.setShader(fillShader);
                canvas.drawText(nextLine, nextLineOffset, lineHeight + baseline + topPadding, textPaint);
                canvas.drawText(currentLine, scrollOffsetEven, baseline, textPaint);
            }
        } else {
            // The top row on odd indices always starts at the left edge.
            scrollOffsetEven = 0.0f;
            if (currentLineWidth > viewWidth) {
                if (highlightWidth >= 0.8 * viewWidth) {
                    if ((0.2 * viewWidth) <= currentLineWidth - highlightWidth) {
                        scrollOffsetOdd = (float) -(highlightWidth - 0.8 * viewWidth);
                    } else {
                        scrollOffsetOdd = -(currentLineWidth - viewWidth);
                    }
                } else if (currentLineWidth > viewWidth) {
                    scrollOffsetOdd = 0.0f;
                } else {
                    scrollOffsetOdd = viewWidth - currentLineWidth;
                }
            } else if (currentLineWidth > viewWidth) {
                scrollOffsetOdd = 0.0f;
            } else {
                scrollOffsetOdd = viewWidth - currentLineWidth;
            }

            canvas.drawText(nextLine, 0.0f + 1, baseline + topPadding, outlinePaint);
            canvas.drawText(currentLine, scrollOffsetOdd + 1, lineHeight + baseline + topPadding + lineGap + 2, outlinePaint);

            if (currentIndex == lines.length - 1) {
                textPaint.setShader(accentShader);
                canvas.drawText(nextLine, scrollOffsetEven, baseline, textPaint);
                textPaint.setShader(fillShader);
                canvas.drawText(currentLine, scrollOffsetOdd, lineHeight + baseline + topPadding, textPaint);
            } else {
                textPaint.setShader(fillShader);
                canvas.drawText(nextLine, scrollOffsetEven, baseline, textPaint);
                canvas.drawText(currentLine, scrollOffsetOdd, lineHeight + baseline + topPadding, textPaint);
            }
        }

        // The accent overlay is limited by a clip from the line's start to highlightWidth, inside
        // the current line's row only. The clip is not restored, so it stays in force for the rest
        // of this draw.
        textPaint.setShader(accentShader);
        if (currentIndex % 2 == 0) {
            canvas.clipRect(scrollOffsetEven, 0, scrollOffsetEven + highlightWidth, lineHeight + topPadding);
            canvas.drawText(currentLine, scrollOffsetEven, baseline, textPaint);
        } else {
            canvas.clipRect(scrollOffsetOdd,  lineHeight + topPadding, scrollOffsetOdd + highlightWidth, lineHeight * 2 + topPadding + bottomPadding);
            canvas.drawText(currentLine, scrollOffsetOdd, lineHeight + baseline + topPadding, textPaint);
        }
    }

    /**
     * Layout constructor; the one-argument constructor passes null attributes to it.
     */
    public InkeLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidth(-1);
        setBackgroundColor(Color.TRANSPARENT);

        // Load oval bitmap
        ovalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ktv_oval);
        imageWidthPx = (int) (ovalBitmap.getWidth() * getResources().getDisplayMetrics().density);
        // Reserves the dot bitmap's height plus 2 dp below the two rows for the lead-in dots.
        extraHeight = (int) (ovalBitmap.getHeight() + 2 * getResources().getDisplayMetrics().density);

        // Init paints
        textPaint = new Paint();
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setAntiAlias(true);

        outlinePaint = new Paint();
        outlinePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        outlinePaint.setAntiAlias(true);
        // The outline paint keeps the dim shader for its whole life; only textPaint and timerPaint
        // switch shaders while drawing.
        outlinePaint.setShader(dimShader);

        timerPaint = new Paint();
        timerPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        timerPaint.setAntiAlias(true);
        timerPaint.setShader(brightShader);

        textSizePx = 21;
        colorStyle = STYLE_9;
        // Called last because it sets sizes on all three paints and computes the line metrics and
        // shaders.
        applyTextSize(21);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The view starts stopped, so this single tick runs updateProgress once and does not
        // reschedule; the repeating loop begins with startUpdates.
        handler.sendMessageDelayed(handler.obtainMessage(0, this), 100);
    }
}

/*
 * Draws a two-line karaoke lyric strip with a countdown of the remaining song time, driven by a
 * playback clock polled about every 100 ms. A static Handler delivers message 0 carrying the view.
 * Each delivery calls run(), which reads the music time from the VideoManager and picks the
 * current line. updateLine() then fills text and secondText, computes progressWidth and requests a
 * redraw. onDraw paints into an offscreen bitmap placed below a strip reserved for countdown tips.
 * setVideoManager and setLyric must be called before startRefresh; polling ends after stop(),
 * which onDraw calls once the remaining time reaches zero.
 */
package com.obnetix.app.ui.custom.ktv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obnetix.app.R;
import com.obnetix.app.events.ktv.LyricStopEvent;
import com.obnetix.app.model.data.ktv.DRCModel;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.pelmebex.bidding.Logger2;
import com.quavatro.meelivevideo.VideoManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Lyric view with its own fixed height of two text lines plus gaps and the tip strip. It paints
 * everything itself from its own Paint objects rather than from TextView's text.
 */
public class LyricView extends TextView {

    private static final String TAG = "KTVLyricView";
    private static final int STYLE_1 = 1;
    private static final int STYLE_2 = 2;
    private static final int STYLE_3 = 3;
    private static final int STYLE_4 = 4;
    private static final int STYLE_5 = 5;
    private static final int STYLE_6 = 6;
    private static final int STYLE_7 = 7;
    private static final int STYLE_8 = 8;
    private static final int STYLE_9 = 9;

    /**
     * 40 dp converted to pixels once at construction, e.g. density 3.0 gives 120.
     */
    public int padding = (int) (40.0F * getContext().getResources().getDisplayMetrics().density);

    private Paint mainPaint;
    private Paint outlinePaint;
    private Paint timePaint;

    /**
     * Song length in the same milliseconds as currentTime, because run() compares the two directly
     * and drawTime subtracts one from the other.
     */
    private long duration = 0;
    /**
     * Index into lines of the line being sung; its parity decides whether that line is drawn on
     * the top or the bottom row.
     */
    private int currentLine;
    private float secondLineX;
    /**
     * Horizontal start of the top row on even lines; it is reset to 0 on odd lines and reused
     * there as the top row's x.
     */
    private float lineOffsetX;
    /**
     * Horizontal start of the current line when it sits on the bottom row, on odd lines.
     */
    private float altLineOffsetX;
    /**
     * Line being sung; secondText is the neighbouring line shown on the other row.
     */
    private String text = "";
    private String secondText = "";
    /**
     * Pixel width of the current line already sung. It sets the width of the recoloring clip, and
     * it triggers horizontal scrolling once it reaches 80% of the view width.
     */
    private long progressWidth;
    private LRCModel lrcModel;
    /**
     * Vertical pixel gaps. endSpacing pushes the bottom row down, and spacing separates the rows
     * and offsets the shadows.
     */
    private final int startSpacing = 1;
    private final int endSpacing = 3;
    private final int spacing = 3;
    private int textSize;
    private int shaderStyle;

    /**
     * Replaced by the real font height in setTextSize; 18 only matters before that runs.
     */
    private int lineHeight = 18;
    private String[] lines;

    /**
     * Fills both rows first; inactiveShader then repaints the sung part of the current line and,
     * on the last line, the previous line.
     */
    private Shader activeShader;
    private Shader inactiveShader;

    /**
     * Text baseline within one row box, computed as lineHeight minus the font descent.
     */
    private int baseline = 0;
    /**
     * Height of the strip above the lyric bitmap where the countdown tip icons are drawn directly
     * on the view canvas.
     */
    int tipOffsetY = 0;
    int tipWidth = 0;
    /**
     * Last playback time in milliseconds read in run(); drawStartTip and drawTime both measure
     * against it.
     */
    int currentTime = 0;


    /**
     * Only true when the first lyric starts 3000 ms or more into the song, leaving room for the
     * 4-second countdown in drawStartTip.
     */
    boolean useStartTip = true;
    Bitmap tipBitmap;
    /**
     * Semi-transparent black used to draw 1 px shifted shadow copies of text and the time;
     * dimShader is semi-transparent white for the time itself.
     */
    Shader outlineShader = new LinearGradient(0, 0, 0, 3 * 2, 0x55000000, 0x55000000, TileMode.CLAMP);
    Shader dimShader = new LinearGradient(0, 0, 0, 3 * 2, 0x88FFFFFF, 0x88FFFFFF, TileMode.CLAMP);

    /**
     * When false, progress jumps straight to the whole line width and no start tip is drawn.
     */
    private boolean ktvMode = true;

    /**
     * Guarded by lock together with the updateLine body; false freezes line and progress updates
     * while run() keeps polling.
     */
    private boolean invalidateEnabled = true;
    private Object lock = new Object();

    private VideoManager videoManager;
    private boolean isLiving = false;

    public LyricView(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Schedules one tick 100 ms after inflation. Because stopped starts true, run() does not
        // repost after this tick unless startRefresh has already cleared stopped.
        handler.sendMessageDelayed(handler.obtainMessage(0, this), 100);
    }

    /**
     * Shared by every instance; each message carries its target view in obj, so removeMessages(0,
     * this) affects only that view's ticks. The no-argument Handler binds to the Looper of the
     * thread that initializes the class.
     */
    private static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            LyricView lyricView = (LyricView) msg.obj;
            if (msg.what == 0) {
                lyricView.run();
            }
        }

    };

    /**
     * True until startRefresh and again after stop(). While set, onDraw paints only an empty
     * bitmap and run() stops reposting.
     */
    private boolean stopped = true;

    public LyricView(Context context, AttributeSet atrs) {
        super(context, atrs);

        setWidth(-1);
        setBackgroundColor(Color.TRANSPARENT);

        // The tip icon is decoded once. Its height plus 2 dp becomes tipOffsetY, e.g. a 24 px icon
        // at density 2.0 gives 28.
        tipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ktv_lrc_stortproc);
        tipWidth = (int) (tipBitmap.getWidth() * getResources().getDisplayMetrics().density);
        tipOffsetY = (int) (tipBitmap.getHeight() + 2 * getResources().getDisplayMetrics().density);
        mainPaint = new Paint();
        mainPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mainPaint.setAntiAlias(true);

        outlinePaint = new Paint();
        outlinePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        outlinePaint.setAntiAlias(true);
        outlinePaint.setShader(outlineShader);

        timePaint = new Paint();
        timePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        timePaint.setAntiAlias(true);
        timePaint.setShader(dimShader);

        // shaderStyle must be set before setTextSize, because setTextSize rebuilds the gradients
        // through setShader(shaderStyle); the paints must also exist by then.
        textSize = 21;
        shaderStyle = STYLE_9;
        setTextSize(textSize);

    }

    public void setVideoManager(VideoManager videoManager) {
        this.videoManager = videoManager;
    }

    /**
     * Passing both a null model and a zero duration only triggers a redraw and keeps the current
     * lyric. Any other call replaces the model and duration without starting polling; startRefresh
     * does that.
     */
    public void setLyric(LRCModel m, long duration) {
        if (m == null && duration == 0) {
            refresh();
        } else {
            Logger2.debug(TAG, "lrc = " + m + " duration = " + duration);
            lrcModel = m;
            this.duration = duration;
            // Without a model, the lines and texts are cleared so onDraw shows only the time.
            if (m == null) {
                lines = null;
                useStartTip = false;
                text = "";
                secondText = "";
            } else {
                lines = lrcModel.getAllStringLine();
                // getFirstTime is compared with millisecond playback times in drawStartTip, so
                // 3000 here means three seconds before the first line.
                if (lrcModel.getFirstTime() < 3000) {
                    useStartTip = false;
                } else {
                    useStartTip = true;
                }
                Logger2.debug(TAG, "first lryic:" + lines[0] + " useStartTip:" + useStartTip);
            }
            if (handler == null) {
                handler = new Handler();
                handler.sendMessageDelayed(handler.obtainMessage(0, this), 100);
            }
        }
    }

    /**
     * Sets all paint sizes from sp-like units: scaled by density at run time, or by a fixed 1.5 in
     * the layout editor. The time paint is one dp smaller than the lyric paints.
     */
    private void setTextSize(int size) {
        if (isInEditMode()) {
            textSize = (int) (size * 1.5f);
        } else {
            textSize = (int) (size * getResources().getDisplayMetrics().density);
        }
        mainPaint.setTextSize(textSize);
        outlinePaint.setTextSize(textSize);
        timePaint.setTextSize(textSize - getResources().getDisplayMetrics().density);

        setShader(shaderStyle);

        Paint.FontMetrics fm = mainPaint.getFontMetrics();
        // Row height is the font's full top-to-bottom extent, rounded up, and the baseline sits
        // one descent above the row bottom. For example, top -50.2 and bottom 13.1 give 64; with
        // descent 11 the baseline is 53.
        lineHeight = (int) Math.ceil(fm.bottom - fm.top);
        baseline = (int) (lineHeight - fm.descent);

        // Reserves two rows, the gaps below and between them, and the tip strip. For example,
        // lineHeight 64 with tipOffsetY 28 gives 164 px.
        setHeight(lineHeight * 2 + endSpacing + spacing + tipOffsetY);

        refresh();
    }

    private void refresh() {
        postInvalidate();
    }

    /**
     * Returns the pixel size kept by this class, not TextView's own text size.
     */
    @Override
    public float getTextSize() {
        return this.textSize;
    }

    public void setKTVMode(boolean ktvMode) {
        this.ktvMode = ktvMode;
    }

    /**
     * Picks the pair of fill gradients for a style; STYLE_6 and unknown values fall to the default
     * pair. Every gradient runs vertically from 0 to two rows plus spacing with MIRROR tiling, so
     * colours depend on y only.
     */
    private void setShader(int style) {
        shaderStyle = style;
        switch (shaderStyle) {
            case STYLE_1:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFF5EB3DC,
                        0xFF1F94F3,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFE3B734,
                        0xFFFBAA3B,
                        TileMode.MIRROR);
                break;
            case STYLE_2:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFE3B734,
                        0xFFFBAA3B,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFF0CE1DD,
                        0xFF03D9D2,
                        TileMode.MIRROR);
                break;
            case STYLE_3:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFF0F1F0,
                        0xFFC4C4C4,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFF5EB3DC,
                        0xFF1F94F3,
                        TileMode.MIRROR);
                break;
            case STYLE_4:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFF5AF332,
                        0xFF47D61F,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFE3B734,
                        0xFFFBAA3B,
                        TileMode.MIRROR);
                break;
            case STYLE_5:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFE447E3,
                        0xFFB845B4,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFE3B734,
                        0xFFFBAA3B,
                        TileMode.MIRROR);
                break;
            case STYLE_7:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFffffff,
                        0xFFffffff,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFFF2BA0,
                        0xFFFF2BA0,
                        TileMode.MIRROR);
                break;
            case STYLE_8:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFffffff,
                        0xFFffffff,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFF6DC6E8,
                        0xFF6DC6E8,
                        TileMode.MIRROR);
                break;
            case STYLE_9:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFffffff,
                        0xFFffffff,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFFF3B57,
                        0xFFFF3B57,
                        TileMode.MIRROR);
                break;
            default:
                activeShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFffffff,
                        0xFFffffff,
                        TileMode.MIRROR);
                inactiveShader = new LinearGradient(
                        0,
                        0,
                        0,
                        lineHeight * 2 + spacing,
                        0xFFFFF38B,
                        0xFFFDEE68,
                        TileMode.MIRROR);
                break;
        }
        refresh();
    }

    /**
     * Lyrics and time are drawn into a bitmap sized to the view minus the tip strip, then copied
     * below the strip. Each frame starts from a fresh transparent bitmap, so nothing from the
     * previous frame remains.
     */
    @Override
    protected void onDraw(Canvas canvas) {


        try {
            if (stopped) {
                // Drawing an empty bitmap leaves the view visibly blank while stopped.
                canvas.drawBitmap(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight() - tipOffsetY, Bitmap.Config.ARGB_8888), 0, tipOffsetY, null);
            } else {
                float width = getWidth();


                Canvas temp = null;
                int tempH = canvas.getHeight() - tipOffsetY;
                Bitmap bitmap = null;
                // Allocation errors, including OutOfMemoryError, are caught and printed; any later
                // failure in this frame is caught by the outer try.
                try {
                    bitmap = Bitmap.createBitmap(canvas.getWidth(), tempH, Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                // 缓冲bitmap
                temp = new Canvas(bitmap);
                // Time is drawn first, so lyric text painted afterwards covers it where they
                // overlap.
                drawTime(temp);

                if (lrcModel != null) {
                    if (ktvMode) {
                        // Tips go on the view canvas itself, in the strip above the buffer, not
                        // into the buffer.
                        drawStartTip(canvas);
                    }
                    drawLyric(temp, width);
                }
                //画缓冲bitmap
                canvas.drawBitmap(bitmap, 0, tipOffsetY, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down to the first lyric. Three icons show from 4000 to 3000 ms before it, two until
     * 2000 ms, one until 1000 ms, and none in the last second. For example, firstTime 10000 and
     * currentTime 6500 show three icons at x = 0, 2.5 and 5 icon widths.
     */
    private void drawStartTip(Canvas canvas) {
        if (lrcModel != null && useStartTip) {
            long firstTime = lrcModel.getFirstTime();
            if (firstTime >= 0) {
                if (firstTime - 4000 <= currentTime
                        && currentTime < firstTime - 3000) {
                    canvas.drawBitmap(tipBitmap, (float) (tipBitmap.getWidth() * 5.0), 0, mainPaint);
                    canvas.drawBitmap(tipBitmap, (float) (tipBitmap.getWidth() * 2.5), 0,
                            mainPaint);
                    canvas.drawBitmap(tipBitmap, 0, 0, mainPaint);
                } else if (firstTime - 3000 <= currentTime
                        && currentTime < firstTime - 2000) {
                    canvas.drawBitmap(tipBitmap, (float) (tipBitmap.getWidth() * 2.5), 0,
                            mainPaint);
                    canvas.drawBitmap(tipBitmap, 0, 0, mainPaint);
                } else if (firstTime - 2000 <= currentTime
                        && currentTime < firstTime - 1000) {
                    canvas.drawBitmap(tipBitmap, 0, 0, mainPaint);
                }
            }
        }
    }

    /**
     * Shows remaining time, clamped at 0, on the bottom row. Reaching zero blanks the text and
     * calls stop(), so drawing itself ends playback state and posts the stop event.
     */
    private void drawTime(Canvas canvas) {
        long remain = duration - currentTime;

        if (remain < 0) {
            remain = 0;
        }

        String timeText = formatTime(remain);
        timePaint.setShader(outlineShader);
        if (remain <= 0) {
            timeText = "";
            stop();
        }
        // Shadow pass: the same text drawn with outlineShader 2 px below the dim white pass that
        // follows (endSpacing - 1).
        canvas.drawText(timeText, 0, lineHeight + baseline + endSpacing + spacing - 1, timePaint);
        timePaint.setShader(dimShader);
        canvas.drawText(timeText, 0, lineHeight + baseline + spacing, timePaint);
    }

    /**
     * Formats milliseconds as m:ss with no cap on minutes. For example, 125000 gives "2:05" and
     * 3725000 gives "62:05".
     */
    private String formatTime(long time) {
        String timeText = "0:00";
        if (time == 0) {
            timeText = "0:00";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append((time / 60000) + ":");
            int second = (int) (time % 60000 / 1000);
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append(second);
            }
            timeText = sb.toString();
        }
        return timeText;
    }

    /**
     * Current line sits on the top row for even indices and on the bottom row for odd ones. The
     * line shown below while line n is sung keeps its row when it becomes current at n+1. Both
     * rows are drawn with activeShader, then the sung part is overdrawn.
     */
    private void drawLyric(Canvas canvas, float width) {
        Logger2.debug(TAG, "drawlyric:text:" + text + "text2:" + secondText);
        float mainWidth = mainPaint.measureText(text);
        float secondWidth = mainPaint.measureText(secondText);
        boolean position = (currentLine % 2 == 0);


        if (position) {

            // The other row is right-aligned when it fits, or starts at 0 when it is wider than
            // the view.
            if (secondWidth > width) {
                secondLineX = 0;
            } else {
                secondLineX = width - secondWidth;
            }

            if (mainWidth > width) {
                //偏移的条件为：
                //当歌词进度小于等于最大显示宽度的80%时，不需要偏移
                //当歌词进度大于最大显示宽度的80%时，需要偏移
                //当歌词还剩宽度的20%需要进行处理的时候，不再进行偏移
                //当歌词进度小于等于最大显示宽度的80%时，此状态不进行判断

                if (progressWidth >= width * 0.8) {
                    if (width * 0.2 > mainWidth - progressWidth) {
                        lineOffsetX = -(mainWidth - width);
                    } else {
                        lineOffsetX = (float) -(progressWidth - width * 0.8);
                    }
                } else {
                    lineOffsetX = 0;
                }
            } else {
                lineOffsetX = 0;
            }

            // Shadows sit 1 px right and spacing px lower than the fills. The bottom shadow is a
            // further endSpacing lower.
            canvas.drawText(text, lineOffsetX + 1, baseline + spacing, outlinePaint);
            canvas.drawText(secondText, secondLineX + 1, lineHeight + baseline + endSpacing + spacing, outlinePaint);

            // On the last line, secondText holds the previous line (see updateLine) and is drawn
            // in the sung colour; otherwise the upcoming line uses the base fill.
            if (currentLine == lines.length - 1) { //最后一行
                mainPaint.setShader(inactiveShader);
                canvas.drawText(secondText, secondLineX, lineHeight + baseline + spacing, mainPaint);
                mainPaint.setShader(activeShader);
                canvas.drawText(text, lineOffsetX, baseline, mainPaint); //上面的占位，用白色
            } else { //不是最后一行
                mainPaint.setShader(activeShader);
                canvas.drawText(secondText, secondLineX, lineHeight + baseline + spacing, mainPaint);
                canvas.drawText(text, lineOffsetX, baseline, mainPaint); //上面的占位，用白色
            }
        } else {
            // On odd lines the upcoming line stays at x = 0 on the top row, while the current line
            // on the bottom row is right-aligned when it fits and otherwise scrolls like the top
            // case.
            lineOffsetX = 0;
            if (mainWidth > width) {
                //偏移的条件为：
                //当歌词进度小于等于最大显示宽度的80%时，不需要偏移
                //当歌词进度大于最大显示宽度的80%时，需要偏移
                //当歌词还剩宽度的20%需要进行处理的时候，不再进行偏移
                //当歌词进度小于等于最大显示宽度的80%时，此状态不进行判断

                if (progressWidth >= width * 0.8) {
                    if (width * 0.2 > mainWidth - progressWidth) {
                        altLineOffsetX = -(mainWidth - width);
                    } else {
                        altLineOffsetX = (float) -(progressWidth - width * 0.8);
                    }
                } else {
                    if (mainWidth > width) {
                        altLineOffsetX = 0;
                    } else {
                        altLineOffsetX = width - mainWidth;
                    }
                }
            } else {
                if (mainWidth > width) {
                    altLineOffsetX = 0;
                } else {
                    altLineOffsetX = width - mainWidth;
                }
            }

            canvas.drawText(secondText, lineOffsetX + 1, baseline + spacing, outlinePaint);
            canvas.drawText(text, altLineOffsetX + 1,
                    lineHeight + baseline + endSpacing + spacing, outlinePaint);

            if (currentLine == lines.length - 1) { //最后一行
                mainPaint.setShader(inactiveShader);
                canvas.drawText(secondText, lineOffsetX, baseline, mainPaint); //上面为非激活行
                mainPaint.setShader(activeShader);
                canvas.drawText(text, altLineOffsetX, lineHeight + baseline + spacing, mainPaint); //下面为激活行
            } else {//其他
                mainPaint.setShader(activeShader);
                canvas.drawText(secondText, lineOffsetX, baseline, mainPaint);
                canvas.drawText(text, altLineOffsetX, lineHeight + baseline + spacing, mainPaint); // 激活行, 用白色填充
            }
        }

        // Recolors only the sung part: the clip spans progressWidth from the current line's start
        // within that line's row, and the line is redrawn with inactiveShader. The clip lasts for
        // the rest of this buffer canvas, which is discarded after the frame.
        mainPaint.setShader(inactiveShader);
        if (currentLine % 2 == 0) {
            canvas.clipRect(lineOffsetX,
                    0, lineOffsetX + progressWidth,
                    lineHeight + spacing);

            canvas.drawText(text, lineOffsetX, baseline, mainPaint);
        } else {
            canvas.clipRect(altLineOffsetX,
                    lineHeight + spacing, altLineOffsetX
                            + progressWidth,
                    lineHeight * 2 + endSpacing + spacing);

            canvas.drawText(text, altLineOffsetX,
                    lineHeight + baseline + spacing, mainPaint);
        }
    }

    /**
     * Under lock, so a change never lands in the middle of an updateLine pass.
     */
    public void setInvaildate(boolean enable) {
        synchronized (lock) {
            invalidateEnabled = enable;
        }
    }

    /**
     * 0 when no model is set; stop() also resets the model's key to 0.
     */
    public int getLrcKey() {
        return lrcModel == null ? 0 : lrcModel.key;
    }

    /**
     * On the last line the neighbour is the previous line, or the dot placeholder for a
     * single-line lyric; otherwise it is the next line. Empty lines become dots. Exceptions leave
     * the previous texts and progress in place.
     */
    private void updateLine(int line, long time) {
        synchronized (lock) {
            if (invalidateEnabled) {
                try {
                    currentLine = line;

                    if (currentLine == (lines.length - 1)) { //最后一行
                        text = lines[currentLine];
                        secondText = currentLine > 0 ? lines[currentLine - 1] : "";
                    } else {
                        text = lines[currentLine];
                        secondText = lines[currentLine + 1];
                    }

                    if (TextUtils.isEmpty(text)) {
                        text = "· · · · · ·";
                    }

                    if (TextUtils.isEmpty(secondText)) {
                        secondText = "· · · · · ·";
                    }

                    long textWidth = (long) mainPaint.measureText(text);
                    if (ktvMode) {
                        // For DRC models, getOffset is scaled so 1000 means the whole line width.
                        // For example, 250 on a 400 px line gives 100 px.
                        if (lrcModel instanceof DRCModel) {
                            DRCModel model = ((DRCModel) lrcModel);
                            progressWidth = (long) (model.getOffset(time, line, mainPaint.getTextSize()) / 1000.0f * textWidth);
                        } else {
                            long timeRange;

                            // lrc_time uses units 1000 times finer than time, matching run()
                            // passing time * 1000 to getLine. The last line's span runs to the
                            // song end, scaled the same way.
                            if (currentLine == lines.length - 1) {
                                timeRange = duration * 1000 - lrcModel.lrc_time[line];
                            } else {
                                timeRange = lrcModel.lrc_time[line + 1] - lrcModel.lrc_time[line];
                            }

                            // A zero span keeps the previous progressWidth. For example, lrc_time
                            // 5000000 and next 7000000 at time 6000 give (6000 - 5000) / 2000 =
                            // half of textWidth.
                            if (timeRange != 0) {
                                progressWidth = (long) ((float) (time - lrcModel.lrc_time[line] / 1000) / ((float) timeRange / 1000) * textWidth);
                            }
                        }
                    } else {
                        progressWidth = textWidth;
                    }
                    refresh();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The first tick runs after 80 ms; each later tick reschedules itself at 100 ms from run().
     */
    public void startRefresh(boolean isLiving) {
        this.isLiving = isLiving;
        // Clears this view's pending ticks first, so only one polling chain runs after a restart.
        if (handler.hasMessages(0, this)) {
            handler.removeMessages(0, this);
        }
        stopped = false;
        Logger2.debug(TAG, "start refresh lyric------------------------------------>isLiving:" + isLiving);
        handler.sendMessageDelayed(handler.obtainMessage(0, this), 80);
    }

    /**
     * Called by callers and also by drawTime when the time runs out. It blanks the lyrics, resets
     * the model key, and posts a LyricStopEvent on the default EventBus each time it runs.
     */
    public void stop() {
        stopped = true;
        text = "";
        secondText = "";
        if (lrcModel != null) {
            lrcModel.key = 0;
        }
        refresh();
        Logger2.debug(TAG, "stop refresh lyric ------------------------------->>>>");
        EventBus.getDefault().post(new LyricStopEvent());
    }

    /**
     * One polling tick. It reads the music time in milliseconds and logs it on exact 30-second
     * multiples. While 0 < time < duration with a model present, it looks up the line: DRC models
     * use the time as is, others use time * 1000. For non-DRC models an index below 1 only
     * redraws; outside the time range both texts are cleared.
     */
    private void run() {
        try {
            currentTime = videoManager.getMusicTime();
            Logger2.debug(TAG, "run:currentPlayTime:" + currentTime);
            if (currentTime % (30 * 1000) == 0) {
                Logger2.debug(TAG, "isLiving:" + isLiving + " time:" + currentTime + " ctime:" + System.currentTimeMillis());
            }
            if (currentTime < duration && lrcModel != null && currentTime > 0) {
                int minLine = 1;
                if (lrcModel instanceof DRCModel) {
                    currentLine = lrcModel.getLine(currentTime);
                    minLine = 0;
                } else {
                    currentLine = lrcModel.getLine(currentTime * 1000L);
                }
                if (currentLine >= minLine) {
                    updateLine(currentLine, currentTime);
                } else {
                    refresh();
                }
            } else {
                text = "";
                secondText = "";
                refresh();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reposts only while not stopped; otherwise it removes any pending tick for this view so
        // the chain ends.
        if (handler != null && this != null && !stopped) {
            handler.sendMessageDelayed(handler.obtainMessage(0, this), 100);
        } else {
            Logger2.debug(TAG, "run>>removeMessages stop run");
            handler.removeMessages(0, this);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only this view's pending ticks. Other LyricViews that share the static handler
        // keep polling.
        handler.removeMessages(0, this);
    }
}

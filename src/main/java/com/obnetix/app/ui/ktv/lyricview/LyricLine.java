/*
 * Draws one lyric line centred horizontally, with a drop shadow and a red highlight over the part
 * already sung. setLineContent and reset remeasure the text, setPlayProgress turns a playback time
 * into progressWidth, and onDraw draws the shadow, the base white text and then the highlight. A
 * line that is neither primary nor started uses the smaller, translucent normal paint; any other
 * line uses the larger highlight paint.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.ktv.DRCModel;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.pelmebex.bidding.CommonUtils;

@SuppressWarnings("SameParameterValue")
public class LyricLine extends View {

    public final String logTag = getClass().getSimpleName();

    /**
     * Highlight text size; normal text uses this divided by 1.2, e.g. 54 px gives 45 px.
     * Constructors without a size leave it 0.
     */
    public float textSize;
    public int lineIndex;
    public String content = "";
    public int baselineY;
    public int lineHeight;

    public Paint normalPaint, highlightPaint, shadowPaint, dimPaint;
    public Shader highlightShader, normalShader;

    public final int shadowDx = 1;
    public final int shadowDy = 3;

    /**
     * Width in pixels of the highlighted part, measured from the start of the text; 0 means
     * nothing is sung yet.
     */
    public float progressWidth;
    public float textWidth;

    public boolean isPrimaryLine;

    public LRCModel lrcModel;

    public LyricLine(Context context) {
        super(context);
        initPaints();
    }

    public LyricLine(Context context, float textSize) {
        super(context);
        this.textSize = textSize;
        initPaints();
    }

    public LyricLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LyricLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setLineContent(String line, int lineIndex) {
        this.content = line.trim();
        this.lineIndex = lineIndex;
        textWidth = normalPaint.measureText(content);
        postInvalidate();
    }

    public void reset() {
        progressWidth = 0;
        textWidth = normalPaint.measureText(content);
        postInvalidate();
    }

    /**
     * highlightPaint and shadowPaint are copied from normalPaint before its alpha drops to 0x99,
     * so only normal text is translucent. The shadow matches the normal size and dimPaint, copied
     * from highlightPaint, matches the highlight size.
     */
    public final void initPaints() {
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setTextSize(textSize / 1.2f);
        normalPaint.setColor(Color.WHITE);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        normalPaint.setTypeface(typeface);
        highlightPaint = new Paint(normalPaint);
        highlightPaint.setTextSize(textSize);
        shadowPaint = new Paint(normalPaint);
        shadowPaint.setColor(0x80000000);
        dimPaint = new Paint(highlightPaint);
        dimPaint.setColor(0xCC000000);
        normalPaint.setAlpha(0x99);

        Paint.FontMetrics fm = normalPaint.getFontMetrics();
        // Row height is the font's top-to-bottom span rounded up, and the baseline sits the
        // descent above the bottom.
        lineHeight = (int) Math.ceil(fm.bottom - fm.top);

        baselineY = (int) (lineHeight - fm.descent);
        // Each gradient uses one colour at both ends, so it fills as a solid colour that replaces
        // the paint's own colour.
        highlightShader = new LinearGradient(0, 0, 0, lineHeight, 0xFFFF3B57, 0xFFFF3B57, Shader.TileMode.REPEAT);
        normalShader = new LinearGradient(0, 0, 0, lineHeight, 0xFFFFFFFF, 0xFFFFFFFF, Shader.TileMode.REPEAT);

        setPadding(0, 0, 0, CommonUtils.dpToPxInt(5f));
    }

    public String getContent() {
        return content;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Centres text narrower than the view: a 600 px view and 400 px text give spaceWidth 100;
        // wider or empty text starts at 0.
        int viewWidth = getWidth();
        int spaceWidth = 0;
        if (textWidth > 0 && textWidth < viewWidth) {
            spaceWidth = (int) (((float) viewWidth - textWidth) / 2);
        }
        Paint paint1, paint2;

        boolean sameContent = progressWidth == 0 && !isPrimaryLine;
        if (sameContent) {
            paint1 = normalPaint;
            paint2 = shadowPaint;
        } else {
            paint1 = highlightPaint;
            paint2 = dimPaint;
        }

        // The shadow is drawn first, offset by shadowDx and shadowDy, so the text covers it.
        canvas.drawText(content, spaceWidth + shadowDx, baselineY + shadowDy, paint2);
        paint1.setShader(normalShader);
        canvas.drawText(content, spaceWidth, baselineY, paint1);
        paint1.setShader(highlightShader);
        // Only DRC lyrics clip the highlight to progressWidth; other models draw it over the whole
        // line once progressWidth is set.
        if (lrcModel instanceof DRCModel) {
            canvas.clipRect(spaceWidth, 0, progressWidth + spaceWidth, lineHeight);
        }
        if (progressWidth != 0) {
            canvas.drawText(content, spaceWidth, baselineY, paint1);
        }
    }

    public void setIsPrimaryLine(boolean isPrimaryLine) {
        this.isPrimaryLine = isPrimaryLine;
    }

    public void setLrc(LRCModel lrcModel) {
        this.lrcModel = lrcModel;
    }

    /**
     * For DRC lyrics the model's offset is read as thousandths of the text width: an offset of 250
     * and a 400 px width give progressWidth 100. Width uses the normal paint only when the offset
     * is 0 and the line is not primary, matching onDraw's choice of paint.
     */
    public void setPlayProgress(long progress) {
        if (lrcModel instanceof DRCModel) {
            DRCModel drcModel = (DRCModel) lrcModel;
            int off = drcModel.getOffset(progress, lineIndex, normalPaint.getTextSize());
            if (off == 0 && !isPrimaryLine) {
                textWidth = normalPaint.measureText(content);
            } else {
                textWidth = highlightPaint.measureText(content);
            }
            progressWidth = off / 1000f * textWidth;
        } else {
            // Other models highlight the whole line at once.
            textWidth = highlightPaint.measureText(content);
            progressWidth = textWidth;
        }
        postInvalidate();
    }
}

/*
 * Draws a single line of white 11 sp text at the view's left edge, with the baseline placed one
 * text size below the top. setContent replaces the string and schedules a redraw. Null or empty
 * input is ignored, so the last non-empty text stays on screen.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelmebex.bidding.CommonUtils;

public class TimelineTextView extends View {

    public String content = "";
    public Paint paint;
    public float textSize;

    public TimelineTextView(Context context) {
        super(context);
        initPaint();
    }

    public TimelineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public TimelineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        textSize = CommonUtils.spToPx(11f);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(content,0,textSize,paint);
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return ;
        }

        this.content = content;
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }
}

/*
 * Draws a level meter by showing only the bottom part of a fixed bitmap, scaled to the view's
 * width and pinned to its bottom edge. setPercent turns a ratio into a level, computes the source
 * and destination rectangles and asks for a redraw. onDraw only paints the result.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class VoiceIndicator extends View {

    public static final int MAX_LEVELS = 9;

    public Paint paint;
    public Bitmap bitmap;
    public Rect sourceRect;
    public Rect destRect;

    public long lastUpdateMillis;
    public int bitmapWidth;
    public int bitmapHeight;
    public int viewWidth;
    public int viewHeight;
    public int bottomPadding;
    public int gap;
    public int levelHeight;


    public VoiceIndicator(Context context) {
        super(context);
        initView();
    }

    public VoiceIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VoiceIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.voice_indicator);
        paint = new Paint();
        paint.setAntiAlias(false);

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // Padding, level height and gap are fixed fractions of the bitmap height; for a 560-pixel
        // bitmap they are 35, 35 and 30.
        bottomPadding = (int) (bitmapHeight * 0.0625F);
        levelHeight = bottomPadding;
        gap = (int) (bitmapHeight * 0.05357143F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setPercent creates both rectangles together, so nothing is drawn before its first
        // accepted call.
        if (sourceRect == null && destRect == null) {
            return;
        }

        canvas.drawBitmap(bitmap, sourceRect, destRect, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setPercent(float voiceRatio) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted one are dropped, not queued. lastUpdateMillis
        // starts at 0, so the first call passes.
        if (currentTimeMillis - lastUpdateMillis < 500) {
            return;
        }
        lastUpdateMillis = currentTimeMillis;

        // 最后一层无间隙，故-1
        int voiceLevel = (int) (voiceRatio * MAX_LEVELS);

        // With a 560-pixel bitmap and ratio 0.5, voiceLevel is 4 and srcTop is 560 - (35 + 90 +
        // 122) = 313. At ratio 1 the sum reaches 572, so srcTop goes negative and is clamped to 0.
        int srcTop = bitmapHeight - (bottomPadding + (voiceLevel - 1) * gap + (int)(levelHeight * (voiceLevel - 0.5f)));
        if (srcTop < 0) {
            srcTop = 0;
        }
        // Scales the strip height by viewWidth/bitmapWidth so the drawn strip keeps the bitmap's
        // aspect ratio. Before layout, viewWidth is 0, which gives an empty rectangle.
        int imageViewTop = viewWidth * (bitmapHeight - srcTop) / bitmapWidth;
        if (sourceRect == null) {
            sourceRect = new Rect(0, srcTop, bitmapWidth, bitmapHeight);
        } else {
            sourceRect.top = srcTop;
        }

        if (destRect == null) {
            destRect = new Rect(0, viewHeight - imageViewTop, viewWidth, viewHeight);
        } else {
            destRect.set(0, viewHeight - imageViewTop, viewWidth, viewHeight);
        }

        invalidate();
    }
}

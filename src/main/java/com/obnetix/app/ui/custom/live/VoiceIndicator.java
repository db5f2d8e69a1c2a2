/*
 * A level meter drawn from one bitmap resource: setPercent turns a 0..1 value into one of nine
 * levels, works out how much of the bitmap's lower part to reveal, and scales that strip to the
 * view width, anchored at the view's bottom edge. onLayout caches the view size that setPercent
 * reads, so a level set before the first layout uses a zero size. onDraw only copies the prepared
 * rectangles. Updates are throttled to one per 500 ms, and calls inside that window are dropped
 * rather than queued.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.obnetix.app.R;

public class VoiceIndicator extends View{

    /**
     * Number of bars; a percent of 1.0 maps to level 9.
     */
    private static final int LEVEL_COUNT = 9;

    public VoiceIndicator(Context context) {
        super(context);
        init();
    }

    public VoiceIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,  defStyleAttr);
        init();
    }

    private int viewWidth;
    private int viewHeight;
    private Bitmap bitmap;
    private Paint mPaint;
    private int bitmapWidth;
    private int bitmapHeight;
    private int topPadding;
    private int barSpacing;
    private int barHeight;
    private Rect srcRect;
    private Rect dstRect;
    /**
     * Starts at zero, so the first setPercent always passes the throttle.
     */
    private long lastUpdateTime;

    private void init() {
        Resources resources = getResources();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.voice_indicator);
        mPaint = new Paint();
        mPaint.setAntiAlias(false);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // Padding and bar sizes are fractions of the decoded bitmap height, so they follow the
        // density the resource was decoded at; the spacing reuses the padding value.
        topPadding = (int) (0.0625f * bitmapHeight);
        barSpacing = topPadding;
        barHeight = (int) (0.05357143f * bitmapHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if( srcRect != null || dstRect != null){
            canvas.drawBitmap(bitmap, srcRect, dstRect, mPaint);
        }
    }

    public void setPercent(float percent) {
        long currentTime = System.currentTimeMillis();
        long timeGap = currentTime - lastUpdateTime;
        // Update at most once every 500 ms
        if (timeGap < 500) {
            return;
        }
        lastUpdateTime = currentTime;
        // Truncates: 0.5 gives level 4.
        int level = (int) (percent * LEVEL_COUNT);
        // Top edge in the bitmap of the highest visible bar
        int top = bitmapHeight
                - (topPadding + (level - 1) * barHeight + (int) ((level - 0.5f) * barSpacing));
        // Example with a 560 px bitmap: padding and spacing are 35 and a bar is 30, so level 9
        // gives 35 + 240 + 297 = 572 and top -12, which is clamped to 0 to show the whole bitmap;
        // level 4 gives 35 + 90 + 122 = 247 and top 313.
        if (top < 0) {
            top = 0;
        }

        int bottom = bitmapHeight;
        // Scales the strip height by the view-to-bitmap width ratio to keep its aspect; e.g. a 247
        // px strip from a 200 px wide bitmap in a 100 px wide view becomes 123 px tall.
        int fillHeight = (bottom - top) * viewWidth / bitmapWidth;
        if (srcRect == null) {
            srcRect = new Rect(0, top, bitmapWidth, bottom);
        } else {
            srcRect.top = top; // only update the top
        }

        if (dstRect == null) {
            // Left, right and bottom follow the cached view size on every update.
            dstRect = new Rect(0, viewHeight - fillHeight, viewWidth, viewHeight);
        } else {
            dstRect.set(0, viewHeight - fillHeight, viewWidth, viewHeight);
        }
        // Requests a redraw; onDraw then copies srcRect of the bitmap into dstRect.
        invalidate();
    }
}

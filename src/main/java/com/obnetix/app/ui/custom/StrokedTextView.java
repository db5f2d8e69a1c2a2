/*
 * Renders the view's text with an outline by drawing into an off-screen bitmap sized to the view,
 * then copying that bitmap to the screen. onSizeChanged allocates or drops the bitmap.
 * onTextChanged and onSizeChanged set needsRedraw, and onDraw repaints the bitmap only while that
 * flag is set, so unchanged frames reuse the cached pixels. Until a nonzero size is known, onDraw
 * falls back to ordinary TextView drawing.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnetix.app.R;

/**
 * Text view that draws its text with a stroke around the characters. The stroke color,
 * the stroke width and the fill color of the characters are read from the
 * "StrokedTextView" styleable.
 */
public class StrokedTextView extends AppCompatTextView {
    /**
     * Reused for every repaint. It is pointed at the current textBitmap just before drawing,
     * because the bitmap is replaced on each size change.
     */
    public final Canvas bitmapCanvas = new Canvas();
    public Bitmap textBitmap;

    public final Paint textPaint = new Paint();

    public int strokeColor, fillColor;
    public float strokeWidth;
    public boolean needsRedraw;

    public StrokedTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.StrokedTextView, defStyle, 0);

        // Values are read by position in the styleable array. When absent they default to a black
        // stroke, zero stroke width and white fill.
        strokeColor = a.getColor(
                0, Color.BLACK);
        strokeWidth = a.getFloat(
                1, 0);
        fillColor = a.getColor(
                2, Color.WHITE);

        a.recycle();

        needsRedraw = true;
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textBitmap != null) {
            if (needsRedraw) {
                int w = getMeasuredWidth();
                int h = getMeasuredHeight();

                String text = getText().toString();
                Rect textBounds = new Rect();
                Paint textPaintDefault = getPaint();

                int textWidth = (int) textPaintDefault.measureText(text);
                textPaintDefault.getTextBounds("x", 0, 1, textBounds);

                bitmapCanvas.setBitmap(textBitmap);
                // Clears the pixels left by the previous repaint so old text does not show
                // through.
                bitmapCanvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);

                int paddingLeft = getPaddingLeft();
                int paddingTop  = getPaddingTop();

                Drawable[] drawables = getCompoundDrawables();
                for(int i = 0; i < drawables.length; i++) {
                    if(drawables[i] != null) {
                        drawables[i].setBounds(paddingLeft, paddingTop,
                                paddingLeft + drawables[i].getIntrinsicWidth(),
                                paddingTop + drawables[i].getIntrinsicHeight());
                        drawables[i].draw(bitmapCanvas);
                    }
                }

                // The text is right-aligned inside the right padding and centred vertically on the
                // height of an "x" glyph. With w 200, right padding 10, text width 80, h 50 and an
                // x height of 10, x is 110 and the baseline y is 30.
                int x = w - getPaddingRight() - textWidth;
                int y = (h + textBounds.height()) / 2;

                // The first pass widens each glyph by the stroke in strokeColor. The second pass,
                // at stroke width 0, paints the plain glyph in fillColor on top, so the stroke
                // stays visible only beyond the glyph edges.
                textPaint.setStrokeWidth(strokeWidth);
                textPaint.setColor(strokeColor);
                textPaint.setTextSize(getTextSize());
                bitmapCanvas.drawText(text, x, y, textPaint);

                textPaint.setStrokeWidth(0);
                textPaint.setColor(fillColor);
                bitmapCanvas.drawText(text, x, y, textPaint);

                needsRedraw = false;
            }
            canvas.drawBitmap(textBitmap, 0, 0, textPaint);
        } else {
            // View is not yet layout; draw normal text
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero width or height cannot back a bitmap, so the view returns to normal TextView
        // drawing.
        if (w > 0 && h > 0) {
            needsRedraw = true;
            textBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        } else {
            textBitmap = null;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        needsRedraw = true;
    }
}

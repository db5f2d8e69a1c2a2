/*
 * Draws a bold tab title for a MagicIndicator navigator with a sliding two-colour fill. The text
 * is painted once in textColor and again in clipColor, inside a clip rectangle whose width is
 * clipPercent of the view, anchored to the left or right edge by isLeftToRight. onEnter and
 * onLeave set those two values as the pager scrolls and trigger a redraw. Sizes come from
 * textBounds, which only onMeasure refreshes, so setText and setTextSize request a layout rather
 * than just a redraw. The getContent methods report the text box so the navigator can place its
 * indicator.
 */
package com.obnetix.app.ui.custom.viewpager;

import com.pelmebex.bidding.CommonUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class BoldClipPagerTitleView extends View implements IMeasurablePagerTitleView {

    public int textColor = 0xFFF92D4A;
    public int clipColor = 0xffffffff;
    /**
     * Fraction of the width, from 0 to 1, that shows the clip colour.
     */
    public float clipPercent;
    public boolean isLeftToRight;
    public String text;
    public Paint textPaint;
    public Rect textBounds = new Rect();  // 存储文字高宽的类

    public BoldClipPagerTitleView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        // Text size and horizontal padding both come from CommonUtils.dpToPxInt; vertical padding
        // stays zero.
        int textSize = CommonUtils.dpToPxInt(17f);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        int padding = CommonUtils.dpToPxInt(10f);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Direction is flipped and the fraction inverted so the highlight drains toward the
        // opposite side: leaving at 0.3 with leftToRight true clips from 0.3 of the width to the
        // right edge.
        isLeftToRight = !leftToRight;
        clipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering at 0.3 with leftToRight true fills the left 30 percent of the width.
        isLeftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    public int getClipColor() {
        return clipColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public String getText() {
        return text;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Height comes from the font metrics rather than the glyph bounds; with a view height of
        // 100 and metrics spanning 30 this returns 65, and getContentTop returns 35.
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {   // 获得文字的左边到左上角的距离
        int x = textBounds.width();
        // getLeft is added so the result is in the parent's coordinates; a view at left 200 with
        // width 120 and text width 60 gives 230 here and 290 in getContentRight.
        return getLeft() + getWidth() / 2 - x / 2;
    }

    @Override
    public int getContentRight() {  // 获得文字的右边到左上角的距离
        int x = textBounds.width();
        return getLeft() + getWidth() / 2 + x / 2;
    }

    @Override
    public int getContentTop() {    // 获得文字的顶部到左上角的距离
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        int x = (getWidth() - textBounds.width()) / 2;  // 获得文字x轴的位置
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // fontMetrics.top is negative, so this baseline centres the line box: height 100, top -40
        // and bottom 10 give (100 - 10 + 40) / 2 = 65, placing the box from 25 to 75.
        int y = (int) ((getHeight() - fontMetrics.bottom - fontMetrics.top) / 2);   // 获得文字在y轴上的位置
        // set text color
        textPaint.setColor(textColor);
        canvas.drawText(text, x, y, textPaint);

        // Save and restore confine the clip to the second pass, so later drawing on this canvas is
        // not clipped.
        canvas.save();
        if (isLeftToRight) {
            // The highlight pass repaints the same glyphs at the same spot, so only the clipped
            // part changes colour.
            canvas.clipRect(0, 0, getWidth() * clipPercent, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - clipPercent), 0, getWidth(), getHeight());
        }
        // set text highlight color
        textPaint.setColor(clipColor);
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds are refreshed here before the width and height that depend on them, and onDraw
        // reuses them for centring.
        updateTextBounds();
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public final int measureWidth(int widthMeasureSpec) {
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (specModel) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST takes text width plus padding but never exceeds the limit: text 60 with
                // padding 10 per side gives 80 under a limit of 200, and 50 under a limit of 50.
                specSize = Math.min(textBounds.width() + getPaddingLeft() + getPaddingRight(), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                specSize = textBounds.width() + getPaddingLeft() + getPaddingRight();
                break;
        }
        return specSize;
    }

    public final int measureHeight(int heightMeasureSpec) {
        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (specModel) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // Height follows the glyph bounds of the current text, not the font metrics used
                // when drawing.
                specSize = Math.min(textBounds.height() + getPaddingTop() + getPaddingBottom(), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                specSize = textBounds.height() + getPaddingTop() + getPaddingBottom();
                break;
        }
        return specSize;
    }

    // 更新文字的宽高
    public final void updateTextBounds() {
        textPaint.getTextBounds(text, 0, text == null ? 0 : text.length(), textBounds);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();   // 触发view重绘
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        // A new size changes the text bounds, so a layout pass is needed to re-run
        // updateTextBounds and the measure.
        requestLayout();    // 触发view重新布局
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }
}

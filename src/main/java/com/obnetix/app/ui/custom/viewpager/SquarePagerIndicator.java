/*
 * Line pager indicator that can paint its line with a two-colour gradient. setGradientColors
 * stores two distinct colours, or falls back to setColor when they are equal. onPageScrolled
 * builds the gradient over the line's current rectangle after the base class has positioned it.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SquarePagerIndicator extends LinePagerIndicator {

    public int startColor = 0xffffffff;
    public int endColor = 0xffffffff;
    public LinearGradient gradient;

    public SquarePagerIndicator(Context context) {
        super(context);
    }

    public void setGradientColors(int startColor, int endColor) {
        // Equal colours fall back to a single solid colour.
        if (startColor != endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        } else {    // 起始、结束颜色相同的情况下
            // setColor sets both fields to this colour, so onPageScrolled finds them equal and
            // leaves the shader off.
            this.setColor(startColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // -1 is the same int as the default 0xffffffff, so a start colour with that value also
        // skips the gradient.
        if (startColor != -1 && startColor != endColor) {   // 起始、结束颜色不同时才使用渐变
            Paint paint = getPaint();
            // Rebuilt from the current line rect and colours at every qualifying scroll.
            gradient = new LinearGradient(getLineRect().left, getLineRect().top,
                    getLineRect().right, getLineRect().bottom, startColor, endColor, Shader.TileMode.CLAMP);
            // The gradient spans the line rectangle from its top-left to its bottom-right corner,
            // and CLAMP holds the end colours outside it.
            paint.setShader(gradient);
        }
    }

    public void setColor(int color) {
        // 使用单一颜色并清除渐变
        startColor = endColor = color;
        this.setColors(color);
        // Clearing the shader lets the plain paint colour show again.
        this.getPaint().setShader(null);
        this.getPaint().setColor(color);
    }
}

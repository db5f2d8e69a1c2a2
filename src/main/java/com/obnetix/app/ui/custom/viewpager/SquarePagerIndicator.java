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
        // Equal colours leave startColor and endColor unchanged and fall back to a single solid
        // colour.
        if (startColor != endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        } else {    // 起始、结束颜色相同的情况下
            this.setColors(startColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // -1 equals 0xffffffff, the default, so the gradient stays off until a start colour other
        // than opaque white is set.
        if (startColor != -1 && startColor != endColor) {   // 起始、结束颜色不同时才使用渐变
            Paint paint = getPaint();
            if (gradient == null) {
                // Built once from the line rect at the first qualifying scroll and reused after
                // that. Later colour changes don't rebuild it.
                gradient = new LinearGradient(getLineRect().left, getLineRect().top,
                        getLineRect().right, getLineRect().bottom, startColor, endColor, Shader.TileMode.CLAMP);
            }
            paint.setShader(gradient);
        }
    }

    public void setColor(int color) {
        // 使用单一颜色并清除渐变
        startColor = endColor = color;
        this.setColors(color);
        // The paint keeps the gradient otherwise. With equal colours, onPageScrolled won't set it
        // again.
        this.getPaint().setShader(null);
        this.getPaint().setColor(color);
    }
}

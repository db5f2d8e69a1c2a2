/*
 * Fixed set of five styles, each with an index matching its position in VALUES and two boolean
 * capability fields.
 */
package com.lanmelor.videosdk;

public class SpinnerStyle {
    public static final SpinnerStyle Scale = new SpinnerStyle(0,true,false);
    public static final SpinnerStyle Translate = new SpinnerStyle(1,true,true);
    /**
     * 固定背后
     */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2,false,false);
    /**
     * 固定前面
     */
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3,true,false);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4,true,false);

    /**
     * Ordered by index, so VALUES[style.index] returns the same style.
     */
    public static final SpinnerStyle[] VALUES = {Scale, Translate, FixedBehind, FixedFront, MatchLayout};

    public final int index;
    public final boolean canScale;
    public final boolean canTranslate;
    public SpinnerStyle(int index, boolean canTranslate, boolean scale) {
        this.index = index;
        this.canScale = canTranslate;
        this.canTranslate = scale;
    }
}

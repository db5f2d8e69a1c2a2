/*
 * Declares int-valued setters for layout and style properties, on top of what LayoutTarget and
 * StyleTarget declare; implementations decide how each value is applied.
 */
package com.pelmebex.bidding;

public interface LayoutSink extends LayoutTarget, StyleTarget {
    void setAlpha(int alpha);

    void setAngle(int angle);

    void setElevation(int elevation);

    void setFactor(int factor);

    void setInterval(int interval);

    void setNextIndex(int index);

    void setRoundCount(int round_count);

    void setRoundMode(int round_mode);

    void setType(int type);

    void setValueStrIndexFlagBox(int value_str_index_flag_box);

    /**
     * Takes three related values in one call rather than through separate setters.
     */
    void setValueStrIndexPlusPricePlusOffset(int index, int price, int offset);

    void setWeight(int weight);

    /**
     * Sets position, size and ratios together; the final ratio argument is separate from w_ratio
     * and h_ratio.
     */
    void setXyWidthHeightWRatioHRatio(int x, int y, int width, int height, int w_ratio, int h_ratio, int ratio);

    void setX(int x);

    void setY(int y);

    void setZIndex(int z_index);

    void setZPosition(int z_position);

    /**
     * Parameters are named left, top, right and bottom, so the four edges are passed in that
     * order.
     */
    void setXyrh(int left, int top, int right, int bottom);

    void setWSpecShortMin(int min);

    void setWSpecShortMax(int max);

    void setWSpecLongMin(int min);

    void setWSpecLongMax(int max);

    void setXppp(int padding);

    void setXmmm(int margin);

    void setCornerRadius(int corner_radius);

    void setLwidth(int lwidth);
}

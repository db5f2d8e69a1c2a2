package com.lanmelor.videosdk;

/**
 * Receives coordinate values: two or three floats, or four for a rectangle.
 */
public interface PointCallback {
    void setPoint2(float f, float f2);

    void setPoint3(float f, float f2, float f3);

    void setRect(float f, float f2, float f3, float f4);
}

/*
 * Receives gesture values as plain floats: a dx and dy offset, a scale with its focus point, and a
 * position with its velocity.
 */
package com.lanmelor.videosdk;

public interface PointCallback {
    void setPoint2(float dx, float dy);

    void setPoint3(float scale, float focusX, float focusY);

    void setRect(float x, float y, float velocityX, float velocityY);
}

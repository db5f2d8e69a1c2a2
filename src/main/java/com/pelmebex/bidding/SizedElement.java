/*
 * Stores a width and height, and scales them into target on request.
 */
package com.pelmebex.bidding;

public class SizedElement extends Scalable {
    public float width;
    public float height;

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public void setScale(float scale) {
        target.resize(scale * height, scale * width);
    }
}

/*
 * Actor whose only state is a public bounds object built from x, y, width and height.
 */
package com.pelmebex.bidding;

public class RectangleActor extends BaseActor {
    public com.badlogic.gdx.math.Wwwwwwww bounds;

    public RectangleActor() {
        // Defaults to x 0, y 0, width 1 and height 1.
        this(0, 0, 1, 1);
    }

    public RectangleActor(float x, float y, float width, float height) {
        bounds = new com.badlogic.gdx.math.Wwwwwwww(x, y, width, height);
    }

    public com.badlogic.gdx.math.Wwwwwwww getBounds() {
        return bounds;
    }

}

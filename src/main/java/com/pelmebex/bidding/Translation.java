/*
 * Holds a mutable x and y offset that, as a transformable effect, changes the start point on each
 * apply. The end point and both colors go unused, and reset and finish do nothing, so the offset
 * persists between events until a setter changes it.
 */
package com.pelmebex.bidding;

public class Translation implements Effect.Transformable {

    public float x;
    public float y;

    public Translation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Offsets both coordinates of the start point; the end point is left as it is.
    @Override
    public void apply(com.badlogic.gdx.math.Wwwwww start, com.badlogic.gdx.math.Wwwwww end, Color2 rendererStartColor, Color2 rendererEndColor) {
        // Both fields of start get the same increment, computed from the negated x and from y.
        start.Kk += com.badlogic.gdx.math.Wwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkk(-x, y);
        start.Il += com.badlogic.gdx.math.Wwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkk(-x, y);
    }

    /**
     * No per-event state is kept, so there is nothing to clear.
     */
    @Override
    public void reset(Event2 event) {

    }

    @Override
    public void finish() {

    }
}

/*
 * Component holding a mutable 3D position; the no-argument form starts at x 0, y 0, z 1.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.math.Vector3;

public class PositionVector extends BaseComponent {
    public Vector3 position;

    public PositionVector() {
        this(0, 0, 1f);
    }

    public PositionVector(float x, float y, float z) {
        position = new Vector3(x, y, z);
    }

    public Vector3 getPosition() {
        return position;
    }
}

/*
 * Supplies a Matrix4 transform and a SortKey returned as the camera.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.math.Matrix4;

public interface MatrixProvider {
    public Matrix4 getTransformMatrix();
    public SortKey getCamera();
}

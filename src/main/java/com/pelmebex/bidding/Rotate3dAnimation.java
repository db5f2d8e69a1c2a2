/*
 * Rotates a view around its centre on all three axes over the animation's run, combined with a
 * fixed non-uniform scale. initialize records the centre and creates the Camera, so
 * applyTransformation needs initialize to have run first.
 */
package com.pelmebex.bidding;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    public final static String TAG = "jp6";

    public final float fromDegreesX;
    public final float toDegreesX;
    public final float fromDegreesY;
    public final float toDegreesY;
    public final float fromDegreesZ;
    public final float toDegreesZ;

    public Camera camera;

    public int pivotX = 0;

    public int pivotY = 0;

    public Rotate3dAnimation(float fromDegreesX, float toDegreesX,
                             float fromDegreesY, float toDegreesY,
                             float fromDegreesZ, float toDegreesZ) {
        this.fromDegreesX = fromDegreesX;
        this.toDegreesX = toDegreesX;
        this.fromDegreesY = fromDegreesY;
        this.toDegreesY = toDegreesY;
        this.fromDegreesZ = fromDegreesZ;
        this.toDegreesZ = toDegreesZ;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        new StringBuilder().append("applyTransformation interpolatedTime ").append(interpolatedTime);
        final float fromDegreesX = this.fromDegreesX;
        final float toDegreesX = this.toDegreesX;
        final float fromDegreesY = this.fromDegreesY;
        final float toDegreesY = this.toDegreesY;
        final float fromDegreesZ = this.fromDegreesZ;
        final float toDegreesZ = this.toDegreesZ;
        // Each angle is interpolated linearly: going from 0 to 90 degrees on Y, an
        // interpolatedTime of 0.5 gives 45.
        final float degreesX = fromDegreesX + (toDegreesX - fromDegreesX) * interpolatedTime;
        final float degreesY = fromDegreesY + (toDegreesY - fromDegreesY) * interpolatedTime;
        final float degreesZ = fromDegreesZ + (toDegreesZ - fromDegreesZ) * interpolatedTime;

        final Matrix matrix = t.getMatrix();

        // save and restore around the rotations keep the camera's state from carrying over, so
        // each frame starts unrotated.
        camera.save();
        camera.rotateX(degreesX);
        camera.rotateY(degreesY);
        camera.rotateZ(degreesZ);
        camera.getMatrix(matrix);
        camera.restore();

        // The 0.99 by 1.08 scale is applied both before and after the camera matrix, so it takes
        // effect twice in the final transform.
        matrix.preScale(0.99f, 1.08f);
        matrix.postScale(0.99f, 1.08f);
        // Shifting by minus the pivot first and back by the pivot last centres the rotation and
        // scaling on the pivot rather than the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);

    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer division: a width of 101 puts the pivot at 50.
        this.pivotX = width / 2;
        this.pivotY = height / 2;
        camera = new Camera();
    }

}

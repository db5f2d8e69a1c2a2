/*
 * Static wrappers around android.opengl.Matrix that work in place on a float array at offset 0,
 * plus GL error and hex formatting helpers. logVerbose, logDebug and logInfo have empty bodies;
 * only logError writes, through Log.e.
 */
package com.pelmebex.bidding;

import android.opengl.GLU;
import android.opengl.Matrix;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class MatrixAndGlUtils {

    /**
     * Offset 0 means the array must hold a full 4x4 matrix, 16 floats, starting at index 0; the
     * same holds for the other matrix helpers here.
     */
    public static final void translateMatrix(@NotNull float[] matrix, float x, float y, float z) {
        Matrix.translateM(matrix, 0, x, y, z);
    }

    public static final void scaleMatrix(@NotNull float[] matrix, float x, float y, float z) {
        Matrix.scaleM(matrix, 0, x, y, z);
    }

    /**
     * Matrix.rotateM takes the angle in degrees and rotates about the axis (x, y, z).
     */
    public static final void rotateMatrix(@NotNull float[] matrix, float angle, float x, float y, float z) {
        Matrix.rotateM(matrix, 0, angle, x, y, z);
    }

    /**
     * Writes left × right into result; result should be a separate array from both inputs, since
     * multiplyMM does not handle overlapping arrays.
     */
    public static final void multiplyMatrices(@NotNull float[] result, @NotNull float[] left, @NotNull float[] right) {
        Matrix.multiplyMM(result, 0, left, 0, right, 0);
    }

    public static final void setIdentityMatrix(@NotNull float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }

    /**
     * Cloning a primitive array gives an independent copy, so later changes to either array do not
     * affect the other.
     */
    @NotNull
    public static final float[] copyMatrix(@NotNull float[] matrix) {
        return matrix.clone();
    }

    public static final void logVerbose(@NotNull String tag, @NotNull String message) {
    }

    public static final void logDebug(@NotNull String tag, @NotNull String message) {
    }

    public static final void logInfo(@NotNull String tag, @NotNull String message) {
    }

    public static final void logError(@NotNull String tag, @NotNull String message) {
        Log.e(tag, message);
    }

    /**
     * Integer.toHexString treats the value as unsigned and uses no prefix, e.g. 0x0500 gives "500"
     * and -1 gives "ffffffff".
     */
    @NotNull
    public static final String toHexString2(int value) {
        return Integer.toHexString(value);
    }

    /**
     * GLU.gluErrorString converts a GL error code into readable text.
     */
    @NotNull
    public static final String glErrorString(int error) {
        return GLU.gluErrorString(error);
    }

}

/*
 * Holds one detected face: its outline points with their count, a bounding box as left, top, right
 * and bottom, and roll, yaw and pitch angles. The constructor stores each argument as given,
 * keeping the caller's array itself.
 */
package com.quavatro.meelivevideo;

public class FaceDetectResult {
    public float[] faceOutlinePoints;
    public int FaceOutlinePointCount;
    public int left;
    public int top; 
    public int right;
    public int bottom; 
    public float roll;
    public float yaw;
    public float pitch;
    
    public FaceDetectResult(float[] faceOutlinePoints, int faceOutlinePointCount, int left, int top,
            int right, int bottom, float roll, float yaw, float pitch)
    {
        this.faceOutlinePoints = faceOutlinePoints;
        this.FaceOutlinePointCount = faceOutlinePointCount;
        this.left = left;
        this.top  = top;
        this.right  = right;
        this.bottom = bottom;
        this.roll  = roll;
        this.yaw   = yaw;
        this.pitch = pitch;
    }
}

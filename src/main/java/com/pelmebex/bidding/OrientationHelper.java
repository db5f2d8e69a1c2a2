/*
 * Tracks three rotation angles, for sensor, display and device, and derives the rotation between
 * reference frames from them. Setters accept only 0, 90, 180 or 270 and log all angles after each
 * change. absoluteOffset expresses each frame relative to BASE and subtracts. offset mirrors the
 * result for a front sensor in sensor-relative axes, and flip reports whether width and height
 * swap.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.CameraLogger;

public class OrientationHelper {

    public final static String TAG = "ob";
    @SuppressWarnings("all")
    public final static CameraLogger LOG = CameraLogger.create(OrientationHelper.class.getSimpleName());

    /**
     * This stays null until setSensorOffset is called, so offset compares null with FRONT until
     * then.
     */
    public SensorFacing sensorFacing;

    @VisibleForTesting
    public int sensorOffset = 0;
    @VisibleForTesting
    public int displayOffset = 0;
    @VisibleForTesting
    public int deviceOrientation = 0;

    //保证angle为0、90、180或270
    public final void checkAngle(int angle) {
        if (angle != 0 && angle != 90 && angle != 180 && angle != 270) {
            throw new IllegalStateException("This value is not sanitized: " + angle);
        }
    }

    //将angle规范到0到359之间
    public final int normalizeAngle(int angle) {
        // Adding 360 before the modulo maps inputs from -360 upward into 0 to 359, e.g. -90 gives
        // 270 and 450 gives 90. Values below -360 stay negative, e.g. -450 gives -90.
        angle += 360;
        angle %= 360;
        return angle;
    }

    public final void logAngles() {
        LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Angles changed:",
                "sensorOffset:", sensorOffset,
                "displayOffset:", displayOffset,
                "deviceOrientation:", deviceOrientation);
    }

    public void setSensorOffset(@NonNull SensorFacing facing,
                                  int sensorOffset) {
        // The raw value is checked, so 360 throws even though it normalizes to 0.
        checkAngle(sensorOffset);
        sensorFacing = facing;
        this.sensorOffset = sensorOffset;
        // A front sensor stores the mirrored angle, e.g. 90 becomes 270, while 0 stays 0.
        if (facing == SensorFacing.FRONT) {
            this.sensorOffset = normalizeAngle(360 - sensorOffset);
        }
        logAngles();
    }

    public void setDisplayOffset(int displayOffset) {
        checkAngle(displayOffset);
        this.displayOffset = displayOffset;
        logAngles();
    }

    public void setDeviceOrientation(int deviceOrientation) {
        checkAngle(deviceOrientation);
        this.deviceOrientation = deviceOrientation;
        logAngles();
    }

    // 计算两个Reference之间的差角
    public final int absoluteOffset(@NonNull ReferenceFrame from, @NonNull ReferenceFrame to) {
        if (from ==to) return 0;
        if (to == ReferenceFrame.BASE) {
            // The angle into BASE is the reverse of the angle out of it, e.g. BASE to VIEW of 270
            // gives VIEW to BASE of 90.
            return normalizeAngle(360 -
                    absoluteOffset(to, from));
        } else if (from == ReferenceFrame.BASE){//from为BASE时，to有三种情况：VIEW，OUTPUT，SENSOR
            switch (to) {
                case VIEW:
                    return normalizeAngle(360 - displayOffset);
                case OUTPUT:
                    return normalizeAngle(deviceOrientation);
                case SENSOR:
                    return normalizeAngle(360 - sensorOffset);
                default:
                    throw new RuntimeException("Unknown reference: " + to);
            }
        } else {
            // Both frames are measured from BASE and subtracted, e.g. displayOffset 90 gives BASE
            // to VIEW 270 and deviceOrientation 180 gives BASE to OUTPUT 180, so VIEW to OUTPUT is
            // normalizeAngle(180 - 270) = 270.
            int baseTo = absoluteOffset(ReferenceFrame.BASE, to);
            int baseFrom = absoluteOffset(ReferenceFrame.BASE, from);
            return normalizeAngle(baseTo - baseFrom);//此处可能出现负数（逆时针方向角度）
        }
    }

    //from到to的角度，前置摄像头且相对传感器时取反向角度
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public int offset(@NonNull ReferenceFrame from, @NonNull ReferenceFrame to,
                                       @NonNull AxisReference axisReference) {
        int result = absoluteOffset(from, to);
        if (axisReference == AxisReference.RELATIVE_TO_SENSOR &&
                sensorFacing == SensorFacing.FRONT) {
            // A front sensor mirrors the direction, so e.g. 90 becomes 270 and 0 or 180 stay the
            // same.
            return normalizeAngle(360 - result);
        }
        return result;
    }

    //true if the offset is not a multiple of 180, basically if it involves
    //a flip of width/height and x/y axis.
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public boolean flip(@NonNull ReferenceFrame from, @NonNull ReferenceFrame to) {
        // Only 90 and 270 give true, since ABSOLUTE skips the front-sensor mirroring.
        return offset(from, to, AxisReference.ABSOLUTE) % 180 != 0;
    }
}

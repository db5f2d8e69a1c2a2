/*
 * Resets camera autofocus in one step. If the camera reports at least one AF region and a
 * rectangle is given, that rectangle becomes the only AF region. If the last capture result shows
 * an AF start trigger, a cancel trigger is set. The builder is applied only when one of these
 * changed it, and the state is then set to Integer.MAX_VALUE in every case.
 */
package com.pelmebex.bidding;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

@RequiresApi(21)
@SuppressWarnings("WeakerAccess")
public class FocusMeteringAction extends CameraMeteringReset {

    public final static String TAG = "ob3";
    @SuppressWarnings("all")
    public final static CameraLogger LOG = CameraLogger.create(FocusMeteringAction.class.getSimpleName());

    public FocusMeteringAction() {
        super(true);
    }

    @Override
    public void applyRectangle(@NonNull ActionHolder holder,
                               @Nullable MeteringRectangle rectangle) {
        boolean shouldMeter = false;
        // A missing characteristic reads as 0, which skips setting the region.
        int maxRegionsAf = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        if (rectangle != null && maxRegionsAf > 0) {
            holder.getBuilder(this).set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{rectangle});
            shouldMeter = true;
        }
        CaptureResult lastResult = holder.getLastResult(this);
        // No result yet gives a null trigger, so no cancel is sent.
        Integer trigger = lastResult
                == null ? null : lastResult.get(CaptureResult.CONTROL_AF_TRIGGER);
        LOG.Wwwwwwwwwwwwwwwwwwwwwwwww("onStarted:", "last focus trigger is", trigger);
        if (trigger != null && trigger == CaptureRequest.CONTROL_AF_TRIGGER_START) {
            holder.getBuilder(this).set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            shouldMeter = true;
        }
        if (shouldMeter) holder.applyBuilder(this);
        // This runs whether or not anything was applied to the builder.
        setState(Integer.MAX_VALUE);
    }
}

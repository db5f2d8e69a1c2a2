/*
 * Camera2 action that requests an auto white balance lock and tracks capture results until the
 * camera reports the lock. isSupported requires non-legacy hardware and a request already set to
 * auto white balance. shouldSkip checks the latest result, and processCapture reacts to each
 * finished capture.
 */
package com.pelmebex.bidding;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * Action to reach/lock the white balance.
 */
@RequiresApi(21)
public class WhiteBalanceLockAction extends CaptureAction {

    public static final String TAG = "gjb";
    public static final CameraLogger LOG = CameraLogger.create(WhiteBalanceLockAction.class.getSimpleName());

    @Override
    public void applyAwbLock(@NonNull ActionHolder holder) {
        // Writes the lock flag into the holder's request builder for this action, then asks the
        // holder to apply it.
        CaptureRequest.Builder builder = holder.getBuilder(this);
        builder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
        holder.apply(this);
    }

    @Override
    public boolean shouldSkip(@NonNull ActionHolder holder) {
        CaptureResult lastResult = holder.getResult(this);
        if (lastResult != null) {
            Integer awbState = lastResult.get(CaptureResult.CONTROL_AWB_STATE);
            // A missing state counts as not locked, so only a reported LOCKED state skips the
            // action.
            boolean skip = awbState != null && awbState == CaptureResult.CONTROL_AWB_STATE_LOCKED;
            LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("checkShouldSkip:", skip);
            return skip;
        } else {
            // With no result yet the lock cannot be confirmed, so the action is not skipped.
            LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("checkShouldSkip: false - lastResult is null.");
            return false;
        }
    }

    @Override
    public boolean isSupported(@NonNull ActionHolder holder) {
        // A missing hardware level defaults to -1, which differs from LEGACY and so passes this
        // check.
        Integer level = getCharacteristicOrDefault(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, -1);
        boolean supported = (level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        Integer mode = holder.getBuilder(this).get(CaptureRequest.CONTROL_AWB_MODE);
        // Locking is attempted only when the current request already uses AUTO white balance mode.
        supported = supported && mode != null && mode == CaptureRequest.CONTROL_AWB_MODE_AUTO;
        LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("checkIsSupported:", supported);
        return supported;
    }

    @Override
    public void processCapture(@NonNull ActionHolder holder,
                               @NonNull CaptureRequest request,
                               @NonNull TotalCaptureResult result) {
        super.processCapture(holder, request, result);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("processCapture:", "awbState:", awbState);
        if (awbState == null) return;
        if (awbState == CaptureResult.CONTROL_AWB_STATE_LOCKED) {
            // Once the lock is reported, the skip count is raised to the largest int value.
            setSkipCount(Integer.MAX_VALUE);
        }
    }
}

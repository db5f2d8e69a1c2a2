/*
 * Hooks that a camera2 capture flow calls, each receiving the CallResult it concerns, usable only
 * from API 21. Implementations must supply a non-null request builder and non-null
 * characteristics, while getCaptureResult may return null.
 */
package com.pelmebex.bidding;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface CameraCaptureCallback {
    void onCameraOpened(@NonNull CallResult request);

    @NonNull
    CaptureRequest.Builder createCaptureRequestBuilder(@NonNull CallResult request);

    @NonNull
    CameraCharacteristics getCameraCharacteristics(@NonNull CallResult request);

    @Nullable
    public TotalCaptureResult getCaptureResult(@NonNull CallResult request);

    void onCaptureStarted(@NonNull CallResult request);

    /**
     * May throw CameraAccessException, so callers must handle camera access failing while the
     * builder is applied.
     */
    void applyRequest(@NonNull CallResult request, @NonNull CaptureRequest.Builder builder)
            throws CameraAccessException;

    void onCaptureCompleted(@NonNull CallResult request);
}

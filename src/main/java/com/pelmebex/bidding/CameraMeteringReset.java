/*
 * Picks the metering rectangle for a capture request: the sensor's active array when resetArea is
 * set, otherwise null. configureRequest is final, so subclasses only choose in applyRectangle how
 * that rectangle goes onto the request.
 */
package com.pelmebex.bidding;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * This is a convenience class for resetting the metering rectangles
 * back to the sensor's active array.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class CameraMeteringReset extends SectionState {

  public boolean resetArea;

  public CameraMeteringReset(boolean needResetArea) {
    resetArea = needResetArea;
  }

  @Override
  public final void configureRequest(@NonNull CaptureHolder holder) {
    super.configureRequest(holder);

    @Nullable
    MeteringRectangle rectangle = null;
    if (resetArea) {
      // Without the characteristic the fallback is an empty Rect, so the rectangle spans no
      // pixels; its weight 0 is the lowest MeteringRectangle weight.
      Rect area = getCharacteristicOrDefault(
          CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect());
      rectangle = new MeteringRectangle(area, 0);
    }

    applyRectangle(holder, rectangle);
  }

  public abstract void applyRectangle(@NonNull CaptureHolder holder,
      @Nullable MeteringRectangle rectangle);
}

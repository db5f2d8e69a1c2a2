package com.pelmebex.bidding;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * T is whatever crop-region type an implementation builds from a cut box and rotation.
 */
public interface PointRegionMapper<T> {

    /**
     * Maps the given point into another coordinate space.
     *
     * @param touch the point to map
     * @return the mapped point
     */
    @NonNull PointF mapPoint(@NonNull PointF touch);

    /** Creates a crop region obtained from the input parameters */
    @NonNull T cropRegion(@NonNull RectF cutBox, int rotationDegrees);
}

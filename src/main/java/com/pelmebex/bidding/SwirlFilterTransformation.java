/*
 * Configures a GPUImage swirl filter with a radius, angle and center, and identifies the
 * transformation by those three values.
 */
package com.pelmebex.bidding;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;

public class SwirlFilterTransformation extends GpuFilterTransformation {
    public float angle;
    public PointF center;
    public float radius;

    public SwirlFilterTransformation() {
        // Defaults: radius 0.5, angle 1.0 and center at the middle point (0.5, 0.5).
        this(0.5f, 1.0f, new PointF(0.5f, 0.5f));
    }

    public SwirlFilterTransformation(float radius, float angle, PointF center) {
        super(new GPUImageSwirlFilter());
        this.radius = radius;
        this.angle = angle;
        this.center = center;

        // The values reach the filter only here, so assigning the public fields later changes
        // getId but not the filter; the PointF is shared with the caller.
        GPUImageSwirlFilter filter = (GPUImageSwirlFilter) getFilter();
        filter.setRadius(this.radius);
        filter.setAngle(this.angle);
        filter.setCenter(this.center);
    }

    @Override
    public String getId() {
        return "SwirlFilterTransformation(radius=" + radius + ",angle=" + angle + ",center=" + center.toString() + ")";
    }
}

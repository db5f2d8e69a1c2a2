/*
 * Wraps a GPUImage brightness filter as a transformation whose cache key includes the brightness
 * value.
 */
package com.pelmebex.bidding;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

public class BrightnessFilterTransformation extends GpuFilterTransformation {

    public float brightness;

    public BrightnessFilterTransformation() {
        // Zero brightness leaves the image unchanged in GPUImage.
        this(0);
    }

    public BrightnessFilterTransformation(float brightness) {
        super(new GPUImageBrightnessFilter());
        this.brightness = brightness;
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(brightness);
    }

    @Override
    public String getKey() {
        // For example, 0.5 yields "BrightnessFilterTransformation(brightness=0.5)".
        return "BrightnessFilterTransformation(brightness=" + brightness + ")";
    }
}

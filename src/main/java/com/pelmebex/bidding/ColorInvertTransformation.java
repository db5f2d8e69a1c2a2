/*
 * Wraps GPUImage's color-invert filter as a transformation whose getId returns one fixed string
 * for every instance.
 */
package com.pelmebex.bidding;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;

public class ColorInvertTransformation extends GpuFilterTransformation {
    public ColorInvertTransformation() {
        super(new GPUImageColorInvertFilter());
    }

    @Override
    public String getId() {
        return "InvertFilterTransformation()";
    }
}

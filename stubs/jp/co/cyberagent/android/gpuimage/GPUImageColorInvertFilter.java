// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage:gpuimage-library, served but needs OpenGL and a native
// library): jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter.
// Each colour channel c becomes 255 - c; alpha is kept.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    int applyToPixel(int argb) {
        return (argb & 0xFF000000) | (~argb & 0x00FFFFFF);
    }
}

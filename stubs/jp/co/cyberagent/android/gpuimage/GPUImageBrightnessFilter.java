// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage:gpuimage-library, served but needs OpenGL and a native
// library): jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter.
// Brightness runs from -1 to 1 and is added to each colour channel (0 leaves the image unchanged).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public GPUImageBrightnessFilter() {
        this(0f);
    }

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    int applyToPixel(int argb) {
        float add = brightness * 255f;
        int a = argb >>> 24;
        int r = clamp(((argb >> 16) & 0xFF) + add);
        int g = clamp(((argb >> 8) & 0xFF) + add);
        int b = clamp((argb & 0xFF) + add);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}

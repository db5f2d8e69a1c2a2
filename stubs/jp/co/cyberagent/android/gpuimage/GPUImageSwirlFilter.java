// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage:gpuimage-library, served but needs OpenGL and a native
// library): jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter.
// Pixels within radius (a fraction of the width) of the centre (in 0..1 image coordinates) are rotated about
// it, most near the centre and not at all at the edge of the circle; angle sets the strength.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float radius = 0.5f;
    private float angle = 1.0f;
    private PointF center = new PointF(0.5f, 0.5f);

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setCenter(PointF center) {
        this.center = center;
    }

    @Override
    Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        float cx = center.x * w;
        float cy = center.y * h;
        float r = radius * w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x - cx;
                float dy = y - cy;
                float dist = (float) Math.sqrt(dx * dx + dy * dy);
                int sx = x;
                int sy = y;
                if (dist < r && r > 0) {
                    float percent = (r - dist) / r;
                    double theta = percent * percent * angle * 8.0;
                    double s = Math.sin(theta);
                    double c = Math.cos(theta);
                    sx = (int) Math.round(cx + dx * c - dy * s);
                    sy = (int) Math.round(cy + dx * s + dy * c);
                    sx = Math.max(0, Math.min(w - 1, sx));
                    sy = Math.max(0, Math.min(h - 1, sy));
                }
                out[y * w + x] = in[sy * w + sx];
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }
}

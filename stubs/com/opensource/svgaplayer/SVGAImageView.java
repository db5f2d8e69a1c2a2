// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): com.opensource.svgaplayer.SVGAImageView. Playing
// steps through the movie's frames at its frame rate (once, unless loops is set) and reports each step and the end
// to the callback; the frames themselves are not drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable ticker;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) getDrawable();
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = Math.max(1, video.getFrames());
        final long frameMs = 1000L / Math.max(1, video.getFPS());
        ticker = new Runnable() {
            private int frame;
            private int played;

            @Override
            public void run() {
                drawable.currentFrame = frame;
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
                frame++;
                if (frame >= frames) {
                    frame = 0;
                    played++;
                    if (loops > 0 && played >= loops) {
                        ticker = null;
                        if (callback != null) {
                            callback.onFinished();
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onRepeat();
                    }
                }
                handler.postDelayed(this, frameMs);
            }
        };
        handler.post(ticker);
    }

    public void pauseAnimation() {
        stopAnimation();
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}

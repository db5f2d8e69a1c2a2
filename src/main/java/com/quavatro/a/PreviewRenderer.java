package com.quavatro.a;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The camera preview renderer. It makes the SurfaceTexture the camera previews into, reports it
 * through ReadyListener once the GL surface exists, and draws the frames that the camera callback
 * hands to its FrameTarget (converted to NV21 first when the preview format is not NV21).
 */
public class PreviewRenderer implements GLSurfaceView.Renderer {

    /** Told once the preview SurfaceTexture exists. */
    public interface ReadyListener {
        void onReady(SurfaceTexture surface);
    }

    public final boolean convert;
    public WeakReference<Activity> activityRef;
    public ReadyListener readyListener;
    public SurfaceTexture surfaceTexture;
    public int oesTexture;
    public final FrameTarget frameTarget = new FrameTarget();
    public int previewWidth;
    public int previewHeight;
    public int viewWidth;
    public int viewHeight;

    public PreviewRenderer(Activity activity, boolean convert) {
        this.activityRef = new WeakReference<>(activity);
        this.convert = convert;
    }

    public void setReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    /** The activity whose UI thread gets the ready callback. */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** Rotation of the camera image, in degrees. */
    public void setRotation(int degrees) {
        frameTarget.setRotation(degrees);
    }

    /** The texture the camera previews into; null until the GL surface is created. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /** Where the camera callback puts each frame. */
    public FrameTarget getFrameTarget() {
        return frameTarget;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        oesTexture = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(oesTexture);
        frameTarget.init();
        final ReadyListener listener = readyListener;
        final SurfaceTexture surface = surfaceTexture;
        if (listener != null) {
            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(() -> listener.onReady(surface));
            } else {
                listener.onReady(surface);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        frameTarget.draw();
    }
}

/*
 * Shows the camera preview through a GLSurfaceView. Frames arrive in a SurfaceTexture bound to the
 * texture of a GlRenderer, and the view renders only on request. onSurfaceCreated builds the
 * renderer and texture, and onSurfaceChanged initialises or resizes the surface. onDrawFrame then
 * applies rotation and crop to the texture transform, draws, and notifies the registered
 * FrameCallbacks. The renderer, texture, listener and scale fields are shared between the caller's
 * thread and the GL thread, and changes meant for the GL side are sent through queueEvent. When
 * the surface is destroyed, the GL objects are released and surfaceReady is cleared, so the next
 * surface starts fresh.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.preview.RendererThread;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Simple class for {@link CameraPreview} that uses a {@link GLSurfaceView}
 * with an internal {@link GlRenderer}.
 * <p>
 * This class also allows to add {@link FrameCallback} instances, which get notified
 * every time a new frame is rendered.
 */
public class GlCameraPreview extends CameraPreview<GLSurfaceView, SurfaceTexture>
        implements PreviewSurface, FrameSource {

    public View rootView;
    /**
     * If this is still null when a GL surface is created, it gets a DefaultNameProvider.
     */
    public GlRenderer2 listener;
    /**
     * The copy-on-write set lets the GL thread iterate while other threads add or remove
     * callbacks, and it ignores duplicate registrations.
     */
    public final Set<FrameCallback> frameListeners = new CopyOnWriteArraySet<>();
    /**
     * Both are created in onSurfaceCreated and set back to null by releaseResources, so they are
     * null whenever no GL surface is live.
     */
    public GlRenderer glRenderer;
    public SurfaceTexture surfaceTexture;
    /**
     * Set to true on the first onSurfaceChanged, which routes that call to initSurface instead of
     * setSurfaceSize.
     */
    public boolean surfaceReady;
    /**
     * These hold the reciprocals of the crop factors computed in updatePreviewSize, where 1 means
     * no cropping on that axis.
     */
    @VisibleForTesting
    public float scaleX = 1F;
    @VisibleForTesting
    public float scaleY = 1F;

    public GlCameraPreview(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    @NonNull
    @Override
    public GLSurfaceView createView(@NonNull Context context, @NonNull ViewGroup parent) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.cameraview_gl_view, parent, false);
        GLSurfaceView glView = root.findViewById(R.id.gl_surface_view);
        final FrameRenderer renderer = createRenderer();
        // Requests an OpenGL ES 2 context.
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(renderer);
        // Frames are drawn only when requestRender is called, which happens on frame arrival and
        // after a crop change.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder0, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Release GL resources on the renderer thread.
                releaseSurface();
                // releaseResources frees GL objects, so it is queued to the GL thread rather than
                // run on the surface callback's thread.
                glView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        renderer.releaseResources();
                    }
                });
                surfaceReady = false;
            }
        });
        // Inserted at index 0, so later children of the parent draw above it in the default
        // drawing order.
        parent.addView(root, 0);
        rootView = root;
        return glView;
    }

    @NonNull
    public FrameRenderer createRenderer() {
        return new FrameRenderer();
    }

    public int getTextureId() {
        // Returns -1 while no renderer exists.
        return glRenderer != null ? glRenderer.getFilter().getTextureId() : -1;
    }

    @NonNull
    @Override
    public SurfaceTexture getOutput() {
        return surfaceTexture;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public void onResume2() {
        super.onResume2();
        getSurfaceView().onResume();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        getSurfaceView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        frameListeners.clear();
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public Class<SurfaceTexture> getOutputClass() {
        return SurfaceTexture.class;
    }

    public class FrameRenderer implements GLSurfaceView.Renderer {

        @RendererThread
        public void releaseResources() {
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (glRenderer != null) {
                glRenderer.release();
                glRenderer = null;
            }
        }

        @RendererThread
        @Override
        public void onDrawFrame(GL10 gl) {
            // Skips drawing until a texture exists and the preview size is known.
            if (surfaceTexture == null) return;
            if (previewWidth <= 0 || previewHeight <= 0) return;

            // The transform is written into the renderer's own matrix array in place, and the
            // steps below modify that same array.
            float[] matrix = glRenderer.getMatrix();
            // updateTexImage latches the newest camera frame, so the transform read next matches
            // that frame.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(matrix);
            // Rotates about the texture centre: it shifts to (0.5, 0.5), rotates around z, then
            // shifts back.
            if (rotation != 0) {
                Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
                Matrix.rotateM(matrix, 0, (float) rotation, 0f, 0f, 1f);
                Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
            }
            if (isCropEnabled()) {
                // Centres the sampled window. With scaleX of 0.75 the shift is 0.125, so x maps to
                // 0.125 + 0.75x and samples the range 0.125 to 0.875.
                Matrix.translateM(matrix, 0, (1F - scaleX) / 2F, (1F - scaleY) / 2F, 0F);
                Matrix.scaleM(matrix, 0, scaleX, scaleY, 1F);
            }
            // The SurfaceTexture timestamp is in nanoseconds, so dividing by 1000 passes
            // microseconds.
            glRenderer.drawFrame(surfaceTexture.getTimestamp() / 1000);
            for (FrameCallback listener : frameListeners) {
                listener.onFrame(surfaceTexture, rotation, scaleX, scaleY);
            }
        }

        @RendererThread
        @Override
        public void onSurfaceChanged(GL10 gl, final int width, final int height) {
            gl.glViewport(0, 0, width, height);
            // listener is non-null here because onSurfaceCreated installs a default before any
            // size change.
            listener.resize(width, height);
            if (!surfaceReady) {
                initSurface(width, height);
                surfaceReady = true;
            } else if (width != surfaceWidth || height != surfaceHeight) {
                setSurfaceSize(width, height);
            }
        }

        @RendererThread
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            if (listener == null) {
                // No external listener was specified. Apply a default one.
                listener = new DefaultNameProvider();
            }
            glRenderer = new GlRenderer();
            glRenderer.setListener(listener);
            final int textureId = glRenderer.getFilter().getTextureId();

            // Attach the SurfaceTexture to the renderer's texture.
            surfaceTexture = new SurfaceTexture(textureId);

            // Queued, so callbacks learn the texture id only after onSurfaceCreated returns, still
            // on the GL thread.
            getSurfaceView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    for (FrameCallback listener : frameListeners) {
                        listener.onTextureCreated(textureId);
                    }
                }
            });

            // Request a render whenever a new frame is available.
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    // In dirty-render mode this is what triggers the next onDrawFrame.
                    getSurfaceView().requestRender();
                }
            });
        }
    }

    @Override
    public void updatePreviewSize(@Nullable final SizeCallback callback) {
        // All four sizes must be positive; otherwise the scales stay as they are, but the callback
        // still fires.
        if (previewWidth > 0 && previewHeight > 0 && surfaceWidth > 0 && surfaceHeight > 0) {
            // Crop along the axis where the surface and preview aspect ratios differ.
            float scaleX = 1F, scaleY = 1F;
            AspectRatio currentRatio = AspectRatio.create(surfaceWidth, surfaceHeight);
            AspectRatio targetRatio = AspectRatio.create(previewWidth, previewHeight);
            // Example: with a surface ratio of 2.0 and a preview ratio of 1.5, scaleY becomes
            // 1.333. cropping is then true, and the stored scaleY is 0.75 while scaleX stays 1.
            if (currentRatio.toFloat() >= targetRatio.toFloat()) {
                scaleY = currentRatio.toFloat() / targetRatio.toFloat();
            } else {
                scaleX = targetRatio.toFloat() / currentRatio.toFloat();
            }
            // Mismatches of 2% or less do not count as cropping.
            cropping = scaleX > 1.02F || scaleY > 1.02F;
            this.scaleX = 1F / scaleX;
            this.scaleY = 1F / scaleY;
            // Redraws so the new scale takes effect without waiting for a camera frame.
            getSurfaceView().requestRender();
        }
        if (callback != null) {
            callback.onDetailLoaded();
        }
    }

    @Override
    public void addFrameListener(@NonNull final FrameCallback frameListener) {
        // Register on the GL thread so the texture id and listener are current.
        getSurfaceView().queueEvent(new Runnable() {
            @Override
            public void run() {
                frameListeners.add(frameListener);
                // Without a renderer, the texture id reaches this callback later, from the loop
                // queued in onSurfaceCreated.
                if (glRenderer != null) {
                    int textureId = glRenderer.getFilter().getTextureId();
                    frameListener.onTextureCreated(textureId);
                }
                // This passes null if no listener has been attached and no surface has been
                // created yet.
                frameListener.onListenerChanged(listener);
            }
        });
    }

    @Override
    public void removeFrameListener(@NonNull final FrameCallback callback) {
        // Removal takes effect at once on the calling thread, while an add waits for its queued
        // runnable.
        frameListeners.remove(callback);
    }

    @Override
    public void attachListener(@NonNull final GlRenderer2 listener) {
        this.listener = listener;
        // resize runs immediately on the caller's thread, but the renderer and frame callbacks
        // learn of the new listener only when the GL thread runs the queued task.
        if (hasSurface()) {
            // Give the new listener the current surface size.
            listener.resize(surfaceWidth, surfaceHeight);
        }
        getSurfaceView().queueEvent(new Runnable() {
            @Override
            public void run() {
                if (glRenderer != null) glRenderer.setListener(listener);
                for (FrameCallback frameListener : frameListeners) {
                    frameListener.onListenerChanged(listener);
                }
            }
        });
    }

    @NonNull
    @Override
    public GlRenderer2 getListener() {
        return listener;
    }
}

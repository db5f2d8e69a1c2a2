/*
 * Plays a local video file with TXVodPlayer into a Surface backed by an external OES GL texture,
 * so a GL renderer can sample the decoded frames. startPlay checks the file, builds the texture,
 * SurfaceTexture and Surface through ensureSurface if needed, attaches them with this object as
 * listener, and posts the actual start to the constructing thread's handler. Each new frame makes
 * onFrameAvailable report 0 to the FrameListener; the renderer then calls getNextTextureId to
 * latch it. The end-of-play event reports 1, and release frees the GL objects and stops the
 * player.
 */
package com.pelmebex.bidding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.obnetix.app.base.SquareApp;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.io.File;

public class VideoGiftReader implements android.graphics.SurfaceTexture.OnFrameAvailableListener, com.tencent.rtmp.ITXVodPlayListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public final String logTag = "VideoGiftReader";
    public Handler handler;
    public TXVodPlayer player;
    public VideoGiftReader.FrameListener frameListener = null;
    public Surface surface = null;
    public android.graphics.SurfaceTexture surfaceTexture = null;
    public int textureId = -1;

    public VideoGiftReader() {
        // The handler is bound to the constructing thread's looper, so that thread must have one.
        handler = new Handler(Looper.myLooper());
        player = new TXVodPlayer(SquareApp.appContext());
    }

    public void release() {
        if(surface != null) {
            // Deletes a GL texture, so release belongs on the thread whose GL context created it.
            releaseGlResources();
        }
        if(player != null) {
            player.stopPlay(false);
            player.setVodListener((com.tencent.rtmp.ITXVodPlayListener) null);
        }
    }

    public int startPlay(String filePath) {
        // Returns -1 for an empty or missing path, -2 if attaching the surface or listener throws,
        // and 0 once the start is posted; 0 does not mean playback has begun.
        if (filePath.isEmpty() || !fileExists(filePath)) {
            return -1;
        }
        if (surface == null) {
            ensureSurface();
        }

        try {
            player.setSurface(surface);
            player.setVodListener(this);
            final String f = filePath;
            // Surface and listener are set first, so the earliest frames and events already reach
            // this reader.
            handler.post(() -> playVideo(f));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return -2;
        }

        return 0;
    }

    public void setFrameListener(final VideoGiftReader.FrameListener listener) {
        this.frameListener = listener;
    }

    public void stop() {
        player.stopPlay(false);
        player.setVodListener((com.tencent.rtmp.ITXVodPlayListener) null);
    }

    public final void playVideo(String filePath) {
        player.startVodPlay(filePath);
    }

    public int getNextTextureId() {
        if (surfaceTexture == null) {
            return -1;
        }

        try {
            // Latches the newest frame into the texture; if that throws, the error is logged and
            // the same id is returned, so the caller draws the previously latched frame.
            surfaceTexture.updateTexImage();
        }
        catch (RuntimeException e) {
            Logger2.errorTagged(logTag, "getNextTextureId updateTexImage : " + e.toString());
        }

        return textureId;
    }

    public int getPosition() {
        // Always 0; no playback position is tracked.
        return 0;
    }

    public final boolean fileExists(String filePath) {
        File f;
        boolean exists;
        try {
            f = new File(filePath);
            exists = f.exists();
        } catch (Exception e) {
            return false;
        }
        if (exists) {
            return true;
        } else {
            return false;
        }
    }

    public final void releaseGlResources() {
        // -1 marks that no texture exists, and is restored so a later ensureSurface creates a
        // fresh one.
        if (textureId != -1) {
            android.opengl.GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
            textureId = -1;
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public final int createExternalTexture(int width, int height) {
        int[] textures = new int[1];
        android.opengl.GLES20.glGenTextures(1, textures, 0);
        checkGlError();
        int textureId = textures[0];
        // GL texture names start at 1, so 0 means generation failed, for example with no current
        // context.
        if (textureId <= 0) {
            throw new RuntimeException("invalid GL texture id generated");
        }
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError();
        android.opengl.GLES20.glTexParameterf(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MIN_FILTER, (float) android.opengl.GLES20.GL_LINEAR);
        android.opengl.GLES20.glTexParameterf(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MAG_FILTER, (float) android.opengl.GLES20.GL_LINEAR);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_WRAP_S, android.opengl.GLES20.GL_CLAMP_TO_EDGE);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_WRAP_T, android.opengl.GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        return textureId;
    }

    public final void ensureSurface() {
        if (textureId == -1) {
            try {
                // On failure the exception is only logged and textureId stays -1.
                textureId = createExternalTexture(1500, 1334);
            } catch (RuntimeException e) {
                Logger2.errorThrowable(e);
            }
        }

        if (surfaceTexture == null) {
            surfaceTexture = new android.graphics.SurfaceTexture(textureId);
        }

        if (surface == null) {
            surface = new Surface(surfaceTexture);
        }

        // Registered on every call, so frames from the current texture always notify this reader.
        surfaceTexture.setOnFrameAvailableListener(this);

    }

    public final void checkGlError() {
        int glError = android.opengl.GLES20.glGetError();
        // Only logs; glGetError returns one pending flag per call, so earlier errors may remain
        // queued.
        if (glError != android.opengl.GLES20.GL_NO_ERROR) {
            Logger2.errorTagged(logTag, "GL error = 0x" + Integer.toHexString(glError));
        }
    }

    @Override
    public void onFrameAvailable(android.graphics.SurfaceTexture surfaceTexture) {
        if (frameListener != null) {
            // 0 tells the listener a frame is ready for getNextTextureId.
            frameListener.onStateChanged(0);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        // Every other play event is ignored; only the end of playback reports 1.
        if(i == TXLiveConstants.PLAY_EVT_PLAY_END && frameListener != null) {
            frameListener.onStateChanged(1);
        }
    }

    public interface FrameListener {
        void onStateChanged(int newState);
    }

}

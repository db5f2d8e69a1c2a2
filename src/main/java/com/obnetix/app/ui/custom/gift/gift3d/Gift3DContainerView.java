/*
 * Hosts an MP4 gift animation. A transparent, centered TextureView is added after the first layout
 * pass. When its surface becomes available, the surface is handed to a MediaPlayerController
 * together with the size from setSurfaceSize, and then the LayoutReadyListener is told. Callers
 * therefore set the surface size and the listener before the surface appears, and play a gift once
 * notified. release stops and frees the player, drops pending handler work and removes the child
 * views. After release, player is null, so play, prepare and isPlaying must not be called.
 */
package com.obnetix.app.ui.custom.gift.gift3d;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.data.gift.Mp4Gift;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MediaPlayerController;

import java.lang.ref.WeakReference;

/**
 * 播放mp4动画的view
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class Gift3DContainerView extends FrameLayout {

    @Nullable
    public TextureView textureView;
    /**
     * This must be set before the surface appears, because onSurfaceTextureAvailable calls it
     * without a null check.
     */
    public LayoutReadyListener layoutReadyListener;
    /**
     * surfaceWidth and surfaceHeight are what the player receives, not the size the TextureView
     * reports; both stay 0 until setSurfaceSize is called.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Becomes true once the player has a surface; nothing in this class sets it back to false.
     */
    public boolean surfaceReady = false;
    public MediaPlayerController player;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Gift3DContainerView(Context context) {
        this(context, null);
    }

    public Gift3DContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        player = new MediaPlayerController();

        // Registering in the constructor means the texture view is created only after the first
        // layout pass.
        registerLayoutListener();
    }

    public void setLayoutReadyListener(LayoutReadyListener listener) {
        this.layoutReadyListener = listener;
    }

    public final void registerLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // Adds the texture view once the first layout pass has happened
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::addTextureView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again for a view that is re-attached before its texture view exists; the null
        // check in addTextureView keeps a second texture view from being added.
        if (textureView == null) {
            registerLayoutListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    public void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    public void setEventListener(MediaPlayerController.PlaybackListener listener) {
        player.setListener(listener);
    }

    public void play(Mp4Gift gift) {
        player.setGift(gift);
        player.start();
    }

    public void pause() {
        if (player != null) {
            player.stop();
        }
    }

    public void prepare() {
        player.clearListener();
    }

    public boolean isPlaying() {
        return player.isRunning();
    }

    public void release() {
        if (player != null) {
            // The listener is cleared first so that stopping no longer reports playback events to
            // the caller.
            player.setListener(null);
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            }
            handler.removeCallbacksAndMessages(null);
        }
        player = null;
        removeAllViews();
    }

    public final void addTextureView() {
        // Removing the listener first makes this a one-shot step: later layout passes do not call
        // it again.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (textureView == null) {
            textureView = new TextureView(getContext());
            // A non-opaque texture lets transparent parts of the animation show the content behind
            // it.
            textureView.setOpaque(false);
            textureView.setSurfaceTextureListener(new SurfaceListener(this));
            LayoutParams layoutParams =
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(textureView, layoutParams);
        }
    }

    public static class SurfaceListener implements TextureView.SurfaceTextureListener {

        /**
         * The container is held only weakly, so each callback must check that it is still there.
         */
        public final WeakReference<Gift3DContainerView> viewRef;
        public Surface surface;

        public SurfaceListener(Gift3DContainerView gift3DContainerView) {
            this.viewRef = new WeakReference<>(gift3DContainerView);
        }

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            surface = new Surface(surfaceTexture);
            Gift3DContainerView gift3DContainerView = viewRef.get();
            // If the container is gone or already released (player is null), the surface is not
            // given to any player and no listener is notified.
            if (gift3DContainerView != null && gift3DContainerView.player != null) {
                gift3DContainerView.player.setSurface(surface, gift3DContainerView.surfaceWidth, gift3DContainerView.surfaceHeight);
                gift3DContainerView.surfaceReady = true;
                gift3DContainerView.layoutReadyListener.onLayoutReady();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            if (surface != null) {
                surface.release();
            }
            surface = null;
            // Returning true lets the TextureView release the SurfaceTexture itself; the Surface
            // wrapping it was released just above.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    }

    public interface LayoutReadyListener {
        void onLayoutReady();
    }
}

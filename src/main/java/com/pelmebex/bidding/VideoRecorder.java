/*
 * Base for a video recorder that moves through three states under lock. start moves IDLE to
 * RECORDING and calls onStart. stop moves any non-idle state to STOPPING and calls onStop.
 * dispatchResult returns to IDLE and hands the stored stub and error to the listener after
 * clearing them. Subclasses implement onStart and onStop. Calls made in the wrong state are logged
 * and ignored.
 */
package com.pelmebex.bidding;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.CameraLogger;

public abstract class VideoRecorder {

    /**
     * Its callbacks run on whatever thread calls the dispatch methods, always outside lock.
     */
    public interface Listener {
        void onVideoResult(@Nullable com.otaliastudios.cameraview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww result,
                           @Nullable Exception exception);
        void onVideoRecordingStart();
        void onVideoRecordingEnd();
    }

    public static final String TAG = "idb";
    public final static CameraLogger LOGGER = CameraLogger.create(VideoRecorder.class.getSimpleName());

    public final static int STATE_IDLE = 0;
    public final static int STATE_RECORDING = 1;
    public final static int STATE_STOPPING = 2;

    /**
     * Guards every read and write of state; dispatchResult also reads and clears stub and error
     * under it.
     */
    public final Object lock = new Object();
    public int state;
    /**
     * Delivered with the result by dispatchResult, then reset to null for the next recording.
     */
    public Exception error;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public com.otaliastudios.cameraview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww stub;
    public final Listener listener;

    public VideoRecorder(@Nullable Listener listener) {
        this.listener = listener;
        this.state = STATE_IDLE;
    }

    public abstract void onStart();

    public abstract void onStop(boolean wasRecording);

    @CallSuper
    public void dispatchVideoRecordingStart() {
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dispatchVideoRecordingStart:", "About to dispatch.");
        if (listener != null) listener.onVideoRecordingStart();
    }

    @CallSuper
    public void dispatchVideoRecordingEnd() {
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dispatchVideoRecordingEnd:", "About to dispatch.");
        if (listener != null) listener.onVideoRecordingEnd();
    }

    public final void start(@NonNull com.otaliastudios.cameraview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww stub) {
        synchronized (lock) {
            // A start during RECORDING or STOPPING returns here, so onStart runs once per cycle
            // from IDLE.
            if (state != STATE_IDLE) {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("start:", "called twice, or while stopping! Ignoring. state:", state);
                return;
            } else {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("start:", "Changed state to STATE_RECORDING");
                state = STATE_RECORDING;
            }
        }
        // Assigned and onStart called after the lock is released, so onStart runs unlocked.
        this.stub = stub;
        onStart();
    }

    public final void stop(final boolean isCameraShutdown) {
        synchronized (lock) {
            // Only IDLE is rejected; a second stop while STOPPING keeps that state and calls
            // onStop again.
            if (state == STATE_IDLE) {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("stop:",
                        "called twice, or called before start! Ignoring. isCameraShutdown:", isCameraShutdown);
                return;
            } else {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("stop:", "Changed state to STATE_STOPPING");
                state = STATE_STOPPING;
            }
        }
        // The isCameraShutdown flag arrives in onStop as its wasRecording parameter.
        onStop(isCameraShutdown);
    }

    /**
     * Empty hook, run after the return to IDLE and before the listener is told.
     */
    public void onIdle() { }

    public boolean isRecording() {
        synchronized (lock) {
            // STOPPING counts as recording, so this stays true until dispatchResult resets state.
            return state != STATE_IDLE;
        }
    }

    public final void dispatchResult() {
        com.otaliastudios.cameraview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww result;
        Exception resultError;
        synchronized (lock) {
            // isRecording takes lock again; Java monitors are reentrant, so this nested lock does
            // not block.
            if (!isRecording()) {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwww("dispatchResult:", "Called, but not recording! Aborting.");
                return;
            } else {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dispatchResult:", "Changed state to STATE_IDLE.");
                result = stub;
                resultError = error;
                stub = null;
                error = null;
                state = STATE_IDLE;
            }
        }
        // Notification runs outside the lock. stub and error were cleared under the lock, so a
        // recording's values are not delivered to the listener again.
        onIdle();
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dispatchResult:", "About to dispatch result:", result, resultError);
        // With no listener the result and error are dropped; they were already cleared above.
        if (listener != null) listener.onVideoResult(result, resultError);
    }
}

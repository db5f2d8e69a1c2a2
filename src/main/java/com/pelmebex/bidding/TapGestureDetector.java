package com.pelmebex.bidding;

import android.content.Context;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.request.http.SquareService;

/**
 * Taps on a watched live room (LivePullActivity feeds it every touch): each single tap is reported,
 * and taps that follow each other within TAP_INTERVAL_MS are counted (the star controller,
 * LiveStarController, draws the count).
 */
public class TapGestureDetector {

    public static final long TAP_INTERVAL_MS = 1000L;

    public interface TapListener {

        void onSingleTap(@NonNull MotionEvent e);

        void onTapCount(@NonNull MotionEvent e, int count);
    }

    public final SquareService squareService;
    public final GestureDetector gestureDetector;
    @Nullable
    public TapListener tapListener;
    public int tapCount = 0;
    public long lastTapTime = 0L;

    public TapGestureDetector(Context context, SquareService squareService) {
        this.squareService = squareService;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e);
                return false;
            }
        });
    }

    public void setTapListener(@Nullable TapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    public final void onTap(MotionEvent e) {
        long now = SystemClock.elapsedRealtime();
        tapCount = now - lastTapTime <= TAP_INTERVAL_MS ? tapCount + 1 : 1;
        lastTapTime = now;
        if (tapListener != null) {
            tapListener.onSingleTap(e);
            if (tapCount > 1) {
                tapListener.onTapCount(e, tapCount);
            }
        }
    }

    /** A new room starts counting from zero. */
    public void reset() {
        tapCount = 0;
        lastTapTime = 0L;
    }
}

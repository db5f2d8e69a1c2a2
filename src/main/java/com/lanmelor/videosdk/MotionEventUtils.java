package com.lanmelor.videosdk;

import android.view.MotionEvent;

/** Pieces of a MotionEvent's action word. */
public final class MotionEventUtils {

    private MotionEventUtils() {
    }

    /** The pointer index packed into a pointer down/up action. */
    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}

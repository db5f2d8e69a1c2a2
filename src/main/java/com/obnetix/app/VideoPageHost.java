package com.obnetix.app;

/**
 * Host side of a vertical video pager.
 */
public interface VideoPageHost {

    /** What a video page asks of the screen that holds it. */
    interface VideoPageCallback {
        void pauseCurrentVideo();

        void closeActivity();
    }
}

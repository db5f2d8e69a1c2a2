package com.pelmebex.bidding;

/** Told when the mp4 gift it was queued with has finished (RichAnimManager plays the next one). */
public interface GiftAnimator {
    void onAnimationEnd();
}

package com.pelmebex.bidding;

/** Told once when a scrolling danmaku's tail has cleared its start edge, so the next may start. */
public interface DanmakuPassListener {
    void onPassed();
}

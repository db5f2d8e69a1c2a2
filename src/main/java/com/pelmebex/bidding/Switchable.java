package com.pelmebex.bidding;

/**
 * A room the live pager can swipe to (a live show or a live group): its id and stream, the photo
 * its cover shows while switching, and whether it has ended (ended rooms are skipped).
 */
public interface Switchable {

    String getId();

    String getPullUrl();

    String getUserPhotoUrl();

    String getDebugDescription();

    boolean isEnded();
}

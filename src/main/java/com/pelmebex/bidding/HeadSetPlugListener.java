package com.pelmebex.bidding;

/** Told by HeadSetPlugReceiver when a wired headset is plugged in (true) or out (false). */
public interface HeadSetPlugListener {
    void onHeadSetPlugChanged(boolean isPlugged);
}

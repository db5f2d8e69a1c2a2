package com.pelmebex.bidding;

import android.os.Bundle;

/**
 * Posted by VideoFeedLauncher.openFeed when a notification's video feed is to be shown while an app
 * screen is already active: carries the feed screen's arguments (VideoFeedFragmentArgumentHelper's bundle).
 */
public class NotificationClickProcessedEvent {
    public final Bundle bundle;

    public NotificationClickProcessedEvent(Bundle bundle) {
        this.bundle = bundle;
    }
}

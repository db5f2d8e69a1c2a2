package com.obnetix.app.model.data.feed;

import io.realm.RealmObject;

/**
 * One unread counter of the feed messages (likes, forwards, comments or coins received).
 */
public class FeedStatistics extends RealmObject {

    public int count;

    public FeedStatistics() {
    }
}

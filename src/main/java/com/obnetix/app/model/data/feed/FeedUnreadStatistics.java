package com.obnetix.app.model.data.feed;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * The unread counters of the feed messages, as the unread statistics endpoint returns them; one copy
 * is kept in Realm.
 */
public class FeedUnreadStatistics extends RealmObject {

    @SerializedName("received_likes")
    public FeedStatistics receivedLikes;
    @SerializedName("received_forwards")
    public FeedStatistics receivedForwards;
    @SerializedName("received_comments")
    public FeedStatistics receivedComments;
    @SerializedName("received_qu_coins")
    public FeedStatistics receivedQuCoins;

    public FeedUnreadStatistics() {
    }

    /**
     * All unread feed messages together: likes, forwards, comments and qu coins (a missing counter
     * counts 0). The chat list's interaction row shows it.
     */
    public int getCountSum() {
        int sum = 0;
        for (FeedStatistics statistics : new FeedStatistics[]{receivedLikes, receivedForwards, receivedComments, receivedQuCoins}) {
            if (statistics != null) {
                sum += statistics.count;
            }
        }
        return sum;
    }

    /**
     * Replaces the stored statistics with the given ones in one transaction.
     */
    public static void saveToRealm(Realm realm, FeedUnreadStatistics statistics) {
        realm.executeTransaction(r -> {
            r.delete(FeedUnreadStatistics.class);
            r.delete(FeedStatistics.class);
            r.copyToRealm(statistics);
        });
    }
}

package com.pelmebex.bidding;

import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.IGiftBroadcast;
import com.obnetix.app.model.data.gift.WsGift;

import java.util.ArrayList;
import java.util.List;

public class GiftBroadcastQueue {

    public String tag = getClass().getSimpleName();

    public List<Broadcast> broadcasts = new ArrayList<>();

    /**
     * Returns false for non-gift broadcasts, a null gift, giftType other than 1 and combos.
     * Returns true when the broadcast was appended or replaced an entry.
     */
    public boolean addGiftBroadcast(Broadcast broadcast) {
        if (!(broadcast instanceof IGiftBroadcast)) {
            return false;
        }

        WsGift gift = ((IGiftBroadcast) broadcast).getWsGift();
        if (gift == null) {
            return false;
        }
        if (gift.gift.giftType != 1) {
            // only gift type 1 is handled.
            return false;
        }

        if (gift.combo != null) {
            // combo gifts are not handled.
            return false;
        }

        if (gift.count == 1) {
            // the first broadcast of a series is queued.
            broadcasts.add(broadcast);
            return true;
        } else {
            // find the previous broadcast of a series.
            if (broadcasts.isEmpty()) {
                return false;
            }

            // Searches from the newest entry, so the most recent match by WsGift.equals is
            // replaced.
            int index = broadcasts.size() - 1;
            for (; index >= 0; index--) {
                Broadcast temp = broadcasts.get(index);
                WsGift tempGift = temp instanceof IGiftBroadcast ? ((IGiftBroadcast)temp).getWsGift() : null;
                if (gift.equals(tempGift)) {
                    break;
                }
            }

            if (index < 0) {
                // not found the previous broadcast.
                broadcasts.add(broadcast);    // consider as the first.
                return true;
            }

            // Replacing in place keeps the queue length and the series' position. With no match,
            // the broadcast is appended instead.
            broadcasts.remove(index);
            broadcasts.add(index, broadcast);
            return true;
        }
    }


    public void clear() {
        broadcasts.clear();
    }

    /**
     * Removes and returns broadcasts whose adding timestamp is more than 3000 ms old.
     */
    public List<Broadcast> removeExpired() {
        List<Broadcast> expiredBroadcasts = new ArrayList<>();
        final long DURATION = 3 * 1000;
        for (Broadcast broadcast : broadcasts) {
            final long now = System.currentTimeMillis();
            final long addingTimestamp = broadcast.getAddingTimestamp();
            if (now - addingTimestamp > DURATION) {
                expiredBroadcasts.add(broadcast);
            }
        }

        // Removal happens after the loop; removing inside the for-each would throw
        // ConcurrentModificationException.
        broadcasts.removeAll(expiredBroadcasts);

        return expiredBroadcasts;
    }
}

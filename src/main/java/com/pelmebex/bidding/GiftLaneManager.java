/*
 * Spreads incoming gifts over a fixed number of queue lists, two by default, and builds a
 * GiftQueueAnimator for each list. dispatchGift places a gift through addGift, then starts every
 * animator that is idle and has at most one queued item. reset empties and releases everything,
 * after which dispatchGift does nothing.
 */
package com.pelmebex.bidding;

import android.widget.LinearLayout;

import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.ui.custom.gift.GiftQueueAnimator;

import java.util.ArrayList;
import java.util.List;

public class GiftLaneManager {
    public List<ArrayList<WsGift>> streams = new ArrayList<>();
    public List<GiftQueueAnimator> streamViews;
    public GiftLaneManager(LinearLayout playground) {
        this(playground, 2);
    }
    public GiftLaneManager(LinearLayout playground, int queueCount) {
        for (int queue = 0; queue < queueCount; queue++) {
            streams.add(new ArrayList<WsGift>());
        }
        streamViews = new ArrayList<>();
        for (ArrayList<WsGift> stream : streams) {
            streamViews.add(new GiftQueueAnimator(playground, stream));
        }
    }

    public void startAll() {
        for (GiftQueueAnimator viewStream : streamViews) {
            viewStream.playNext();
        }
    }

    /**
     * Returns the first queue with the fewest gifts, so ties go to the lower index: sizes [3,1,1]
     * give 1. Needs at least one queue, because it reads streams.get(0).
     */
    public final int getShortestStreamIndex() {
        int shortStreamSize = streams.get(0).size();
        int index = 0;
        for (int j = 0; j < streams.size(); j++) {
            int streamSize = streams.get(j).size();
            if (streamSize < shortStreamSize) {
                shortStreamSize = streamSize;
                index = j;
            }
        }
        return index;
    }

    public void reset() {
        for (ArrayList<WsGift> stream : streams) {
            stream.clear();
        }
        streams.clear();
        for (GiftQueueAnimator anim : streamViews) {
            anim.release();
        }
        streamViews.clear();
    }

    public final boolean isSenderBlocked(WsGift gift) {
        return MyProfileStore.isCurrentUser(gift.sender.id);
    }

    public final boolean insertAfterEqualGift(WsGift myGift) {   // 插入到相同类型的礼物队列中，靠后位置
        for (ArrayList<WsGift> stream : streams) {
            if (stream.isEmpty() || myGift == null) {
                continue;
            }
            // Scans from the end so the gift lands right after the last equal gift, which keeps
            // equal gifts together: [X,Y,X] plus X gives [X,Y,X,X]. Only the first queue with a
            // match is used.
            for (int i = stream.size()-1; i >= 0; i--) {
                WsGift other = stream.get(i);
                if (myGift.equals(other)) {
                    stream.add(i + 1, myGift);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean insertIntoShortestStream(WsGift myGift) {
        ArrayList<WsGift> stream = streams.get(getShortestStreamIndex());
        for (int i = 1; i < stream.size(); i++) { // 从第二个礼物动画开始插入对象礼物动画
            WsGift otherGift = stream.get(i);
            // The gift goes before the first later gift that isSenderBlocked reports false for. A
            // queue of zero or one gift, or one where every later gift reports true, returns
            // false.
            if (!isSenderBlocked(otherGift)) {
                stream.add(i, myGift);
                return true;
            }
        }
        return false;
    }

    public final void addGift(WsGift gift) {
        // A type 1 gift first tries to join an equal gift. A gift that isSenderBlocked reports
        // true for then tries the early slot. Anything else is appended to the shortest queue.
        if (gift.gift.giftType == 1) {
            if (insertAfterEqualGift(gift)) {
                return;
            }
        }
        if (isSenderBlocked(gift)) {
            if (insertIntoShortestStream(gift)) {
                return;
            }
        }
        streams.get(getShortestStreamIndex()).add(gift);
    }

    public void clearStreams() {
        for (ArrayList<WsGift> stream : streams) {
            stream.clear();
        }
    }
    public void dispatchGift(WsGift wsGift) {
        if (streams.isEmpty() || streamViews.isEmpty()) return;
        addGift(wsGift);
        for (GiftQueueAnimator stream : streamViews) {
            if (stream.getQueueSize() <= 1 && !stream.isAnimating()) {
                stream.playNext();
            }
        }
    }

}

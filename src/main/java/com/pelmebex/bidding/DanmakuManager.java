package com.pelmebex.bidding;

import android.widget.FrameLayout;

import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.ui.custom.live.danmaku.LiveDanmakuView;

import java.util.ArrayList;
import java.util.List;

/**
 * The danmaku lanes of the music video screen: one DanmakuDispatcher per lane container (at most
 * laneCount of them, in the given order). A message goes to the lane with the fewest messages
 * waiting, the first such lane on a tie. The per-lane ratios the screen passes are not used: what
 * they scale is not in the tree.
 */
public class DanmakuManager {
    private final List<DanmakuDispatcher> lanes = new ArrayList<>();

    public DanmakuManager(List<FrameLayout> laneContainers, int laneCount, float[] laneRatios) {
        for (int i = 0; i < laneContainers.size() && i < laneCount; i++) {
            lanes.add(new DanmakuDispatcher(laneContainers.get(i), context -> new LiveDanmakuView(context, 4)));
        }
    }

    public void addDanmaku(DanmakuMessage message) {
        if (message == null || lanes.isEmpty()) {
            return;
        }
        DanmakuDispatcher target = lanes.get(0);
        for (DanmakuDispatcher lane : lanes) {
            if (lane.getQueueSize() < target.getQueueSize()) {
                target = lane;
            }
        }
        target.enqueue(message);
    }

    public void release() {
        for (DanmakuDispatcher lane : lanes) {
            lane.release();
        }
        lanes.clear();
    }
}

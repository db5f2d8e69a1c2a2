/*
 * Shows line scores in a pool of floating score views held in one container. Each score goes to
 * the first view that is not animating, and a new view is added only when every existing one is
 * busy and fewer than MAX_VIEW_COUNT exist. The constructor makes the container visible; after
 * disable, addLineScore returns at once and the container is hidden.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.ui.custom.MusicScoreFloatView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分数浮球管理器，只负责连接 Activity（或 Fragment）和浮球数据
 */

public class MusicScoreFloatManager {

    public MusicScoreFloatManager(Context context, FrameLayout musicFloatScoreContainer) {
        mContext = context;
        mMusicFloatScoreContainer = musicFloatScoreContainer;
        mMusicFloatScoreContainer.setVisibility(View.VISIBLE);
    }

    public void addLineScore(LiveGroupAccompanyLineScore lineScore) {

        if (!mEnable) {
            return;
        }
        boolean view = false;

        for (MusicScoreFloatView v: mViews) {
            if (!v.isAnimating()) {
                v.showLineScore(lineScore);
                view = true;
                break;
            }
        }

        // 如果全都播动画，新建一个 View
        if (!view && mViews.size() < MAX_VIEW_COUNT) {
            MusicScoreFloatView newView = new MusicScoreFloatView(mContext);
            mViews.add(newView);
            mMusicFloatScoreContainer.addView(newView);
            newView.showLineScore(lineScore);
        }
    }

    /**
     * Only the animations are cancelled; the views stay in the list and the container for reuse.
     */
    public void resetViews() {
        for (MusicScoreFloatView v: mViews) {
            v.cancelAnimation();
        }
    }

    public void disable() {
        mEnable = false;
        mMusicFloatScoreContainer.setVisibility(View.GONE);
    }

    // 最多 15 个浮球
    private final int MAX_VIEW_COUNT = 15;

    public Context mContext;
    public FrameLayout mMusicFloatScoreContainer;
    public List<MusicScoreFloatView> mViews = new ArrayList<>();
    public boolean mEnable = true;

}

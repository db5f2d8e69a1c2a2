/*
 * Connects LivePlayActivity's annotated view fields to views in its layout and routes play-button
 * clicks to its onClick. The constructor finds each view by id, failing when one is missing or of
 * the wrong type. unbind clears the fields and the click listener, after which a second unbind
 * throws.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayActivity_ViewBinding implements Unbinder {
    private LivePlayActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewIvPlay;

    @UiThread
    public LivePlayActivity_ViewBinding(LivePlayActivity target) {
        // Searches from the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewIvPlay = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing one on to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_play, "field 'mSeekBar'", AppCompatSeekBar.class);
        target.mTvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'mTvRemainTime'", TextView.class);
        target.mLiveLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLiveLoadingView'", LiveLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mFlParent = null;
        target.mIvCover = null;
        target.mIvPlay = null;
        target.mSeekBar = null;
        target.mTvRemainTime = null;
        target.mLiveLoadingView = null;

        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
    }
}

/*
 * Binds three views of a MultiModeLiveGroupFragment to its fields: the multi-views overlay, the
 * pull-stream holder frame and the accompany play view. unbind clears them again.
 */
package com.obnetix.app.ui.livegroup.multi;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MultiModeLiveGroupFragment_ViewBinding implements Unbinder {
    public MultiModeLiveGroupFragment target;

    @UiThread
    public MultiModeLiveGroupFragment_ViewBinding(MultiModeLiveGroupFragment target, View source) {
        this.target = target;

        target.mMultiViews = Utils.findRequiredViewAsType(source, R.id.multi_views, "field 'mMultiViews'", LiveGroupMultiViews.class);

        target.mFlPullStreamHolder = Utils.findRequiredViewAsType(source, R.id.fl_pull_stream_holder, "field 'mFlPullStreamHolder'", FrameLayout.class);
        target.mTxAccompanyPlayView = Utils.findRequiredViewAsType(source, R.id.tx_accompany_play_view, "field 'mTxAccompanyPlayView'", TXCloudVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiModeLiveGroupFragment target = this.target;
        // target is nulled first, so a repeated unbind throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiViews = null;

        target.mFlPullStreamHolder = null;
        target.mTxAccompanyPlayView = null;
    }
}

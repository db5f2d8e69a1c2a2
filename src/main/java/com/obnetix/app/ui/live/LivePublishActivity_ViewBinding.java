/*
 * Binds LivePublishActivity's five view fields to layout views by id, each one required and
 * type-checked, and clears them all on unbind. No click handlers are attached, so unbind has no
 * listeners to remove.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePublishActivity_ViewBinding implements Unbinder {
    private LivePublishActivity target;

    @UiThread
    public LivePublishActivity_ViewBinding(LivePublishActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePublishActivity_ViewBinding(LivePublishActivity target, View source) {
        this.target = target;

        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
        target.mJointItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_joint_item_container, "field 'mJointItemContainer'", LinearLayout.class);
        target.mJointStateButton = Utils.findRequiredViewAsType(source, R.id.joint_state_button, "field 'mJointStateButton'", JointStateButton.class);
        // The lyric view is looked up by the lyric container id; the layout must hold a
        // SquareLyricView there or binding fails.
        target.mLyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'mLyricView'", SquareLyricView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePublishActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlParent = null;
        target.mVideoView = null;
        target.mJointItemContainer = null;
        target.mJointStateButton = null;
        target.mLyricView = null;
    }
}

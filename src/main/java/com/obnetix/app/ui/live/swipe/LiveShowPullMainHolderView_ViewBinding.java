/*
 * Binding that fills the seven public child fields of LiveShowPullMainHolderView from a source
 * view on construction and clears every one of them on unbind.
 */
package com.obnetix.app.ui.live.swipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.LiveWidgetsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveShowPullMainHolderView_ViewBinding implements Unbinder {

    private LiveShowPullMainHolderView target;

    @Keep
    public LiveShowPullMainHolderView_ViewBinding(LiveShowPullMainHolderView target) {
        this(target, target);
    }

    /**
     * The holder passes itself as source after inflating, so every id is searched inside its
     * attached layout.
     */
    @Keep
    public LiveShowPullMainHolderView_ViewBinding(LiveShowPullMainHolderView target, View source) {
        this.target = target;

        // Lookups run in their own fixed order; the first missing id or mismatched type throws
        // IllegalStateException and leaves the fields assigned before it set.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
        target.mFlLiveShowParent = Utils.findRequiredViewAsType(source, R.id.fl_live_show_parent, "field 'mFlLiveShowParent'", FrameLayout.class);
        target.mLiveLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLiveLoadingView'", LiveLoadingView.class);
        target.mJointItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_joint_item_container, "field 'mJointItemContainer'", LinearLayout.class);
        target.mJointStateButton = Utils.findRequiredViewAsType(source, R.id.joint_state_button, "field 'mJointStateButton'", JointStateButton.class);
        target.mWidgetsView = Utils.findRequiredViewAsType(source, R.id.widgets_view, "field 'mWidgetsView'", LiveWidgetsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShowPullMainHolderView target = this.target;
        // Guards against double unbind: target is cleared first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mVideoView = null;
        target.mFlLiveShowParent = null;
        target.mLiveLoadingView = null;
        target.mJointItemContainer = null;
        target.mJointStateButton = null;
        target.mWidgetsView = null;
    }
}

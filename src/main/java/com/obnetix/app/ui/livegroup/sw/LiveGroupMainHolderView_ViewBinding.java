/*
 * Connects the twelve public view fields of LiveGroupMainHolderView to views found by id, and
 * clears them again on unbind. The constructor looks up each id under the source view and stores
 * the result straight into the target's field, and unbind then drops every one of those
 * references. An instance binds once and can be unbound only once.
 */
package com.obnetix.app.ui.livegroup.sw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.live.LiveGroupStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.PublishVolumeIndicator;
import com.obnetix.app.ui.livegroup.LiveGroupWidgetsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveGroupMainHolderView_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind, and a null value marks the bindings as cleared.
     */
    private LiveGroupMainHolderView target;

    /**
     * Uses the target as its own search root, which fits a view that inflates its layout into
     * itself.
     */
    @UiThread
    public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target) {
        this(target, target);
    }

    @UiThread
    public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing under the
        // source or the view has the wrong type. A layout change therefore fails at bind time
        // instead of leaving a null field to be found later.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mFlEmptyNotice = Utils.findRequiredViewAsType(source, R.id.fl_empty_notice, "field 'mFlEmptyNotice'", FrameLayout.class);
        target.mPullVideoView = Utils.findRequiredViewAsType(source, R.id.pull_video_view, "field 'mPullVideoView'", TXCloudVideoView.class);
        target.mPublishVideoView = Utils.findRequiredViewAsType(source, R.id.publish_video_view, "field 'mPublishVideoView'", TXCloudVideoView.class);
        // The black background is stored as a plain View, so it needs no type check and uses the
        // untyped lookup.
        target.mBlackBg = Utils.findRequiredView(source, R.id.black_bg, "field 'mBlackBg'");
        target.mWidgetsView = Utils.findRequiredViewAsType(source, R.id.widgets_view, "field 'mWidgetsView'", LiveGroupWidgetsView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLoadingView'", LiveLoadingView.class);
        target.mStateButton = Utils.findRequiredViewAsType(source, R.id.state_button, "field 'mStateButton'", LiveGroupStateButton.class);
        target.mFlPullVideoView = Utils.findRequiredViewAsType(source, R.id.fl_pull_video_view, "field 'mFlPullVideoView'", FrameLayout.class);
        target.mIvControl = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'mIvControl'", ImageView.class);
        target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
        target.mVoiceMessageVolumeIndicator = Utils.findRequiredViewAsType(source, R.id.voice_publish_indicator, "field 'mVoiceMessageVolumeIndicator'", PublishVolumeIndicator.class);
    }

    /**
     * Subclasses that override this must call it, because only this method clears the bound
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveGroupMainHolderView target = this.target;
        // Reading and clearing the target first makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the view references held by the target.
        target.mIvCover = null;
        target.mFlEmptyNotice = null;
        target.mPullVideoView = null;
        target.mPublishVideoView = null;
        target.mBlackBg = null;
        target.mWidgetsView = null;
        target.mLoadingView = null;
        target.mStateButton = null;
        target.mFlPullVideoView = null;
        target.mIvControl = null;
        target.mIvVoice = null;
        target.mVoiceMessageVolumeIndicator = null;
    }
}

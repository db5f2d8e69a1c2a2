/*
 * Binds eight views of a LivePullActivity into its fields and later clears them. The one-argument
 * constructor passes the activity window's decor view as the root to the two-argument constructor,
 * which does each lookup by id and type. unbind nulls the same eight fields, and it works only
 * once per binding object, because the stored target is cleared first.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.LivePullViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePullActivity_ViewBinding implements Unbinder {
  private LivePullActivity target;

  @UiThread
  public LivePullActivity_ViewBinding(LivePullActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePullActivity_ViewBinding(LivePullActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is what that error message reports.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mLiveLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLiveLoadingView'", LiveLoadingView.class);
    target.mFlLiveShowParent = Utils.findRequiredViewAsType(source, R.id.fl_live_show_parent, "field 'mFlLiveShowParent'", FrameLayout.class);
    target.mCoverViewPager = Utils.findRequiredViewAsType(source, R.id.cover_view_pager, "field 'mCoverViewPager'", LivePullViewPager.class);
    target.mJointItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_joint_item_container, "field 'mJointItemContainer'", LinearLayout.class);
    target.mJointStateButton = Utils.findRequiredViewAsType(source, R.id.joint_state_button, "field 'mJointStateButton'", JointStateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePullActivity target = this.target;
    // Clearing the target before nulling the fields makes unbind one-shot: a second call finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to these views after unbinding.
    target.mIvCover = null;
    target.mVideoView = null;
    target.mFlParent = null;
    target.mLiveLoadingView = null;
    target.mFlLiveShowParent = null;
    target.mCoverViewPager = null;
    target.mJointItemContainer = null;
    target.mJointStateButton = null;
  }
}

/*
 * Binds six views of the publishing screen to LivePublishActivity's fields: the video parent and
 * outer frames, the cloud video view, the joint item container, the lyric view and the PK sticky
 * container. No click listeners are bound, so unbind only nulls the fields after its once-only
 * check.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePublishActivity_ViewBinding implements Unbinder {
  public LivePublishActivity target;

  @UiThread
  public LivePublishActivity_ViewBinding(LivePublishActivity target) {
    // The decor view is the lookup root, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePublishActivity_ViewBinding(LivePublishActivity target, View source) {
    this.target = target;

    target.mFlVideoParent = Utils.findRequiredViewAsType(source, R.id.fl_video_parent, "field 'mFlVideoParent'", FrameLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mJointItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_joint_item_container, "field 'mJointItemContainer'", LinearLayout.class);
    // The lyric view is found under fl_lyric_container and must be a SquareLyricView, otherwise
    // the typed lookup throws.
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'mLyricView'", SquareLyricView.class);
    target.mPKStickyViewsContainer = Utils.findRequiredViewAsType(source, R.id.fl_pk_sticky_views_container, "field 'mPKStickyViewsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePublishActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlVideoParent = null;
    target.mFlParent = null;
    target.mVideoView = null;
    target.mJointItemContainer = null;
    target.mLyricView = null;
    target.mPKStickyViewsContainer = null;
  }
}

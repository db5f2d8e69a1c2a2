/*
 * Connects the view fields of SingleModeLiveGroupFragment to views found under a given source view
 * and clears them in unbind. Every field uses a required lookup, so a missing id or a wrong type
 * fails at bind time rather than on first use. Unlike LiveGroupSingleViews_ViewBinding, it
 * installs no listeners, so unbind only nulls fields. It also has no single-argument constructor,
 * because the fragment is not itself a view.
 */
package com.obnetix.app.ui.livegroup.single;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SingleModeLiveGroupFragment_ViewBinding implements Unbinder {
  public SingleModeLiveGroupFragment target;

  @UiThread
  public SingleModeLiveGroupFragment_ViewBinding(SingleModeLiveGroupFragment target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.coverForeground = Utils.findRequiredView(source, R.id.cover_foreground, "field 'coverForeground'");
    target.flPullViewVideo = Utils.findRequiredViewAsType(source, R.id.fl_pull_view_video, "field 'flPullViewVideo'", FrameLayout.class);
    target.pullViewVideo = Utils.findRequiredViewAsType(source, R.id.pull_view_video, "field 'pullViewVideo'", TXCloudVideoView.class);
    // The id pull_view_audio is looked up as a TXCloudVideoView, so the layout must declare that
    // type for this id.
    target.pullVideoAudio = Utils.findRequiredViewAsType(source, R.id.pull_view_audio, "field 'pullVideoAudio'", TXCloudVideoView.class);
    target.publishVideoView = Utils.findRequiredViewAsType(source, R.id.publish_video_view, "field 'publishVideoView'", TXCloudVideoView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'loadingView'", LiveLoadingView.class);
    target.flEmptyNotice = Utils.findRequiredViewAsType(source, R.id.fl_empty_notice, "field 'flEmptyNotice'", FrameLayout.class);
    target.btnGotoApply = Utils.findRequiredViewAsType(source, R.id.btn_empty_go_to_apply, "field 'btnGotoApply'", Button.class);
    target.btnInvitesFriends = Utils.findRequiredViewAsType(source, R.id.btn_empty_invites_friends, "field 'btnInvitesFriends'", Button.class);
    // Fetches the LiveGroupSingleViews child, whose own constructor has already bound its inner
    // views.
    target.mLiveGroupViews = Utils.findRequiredViewAsType(source, R.id.single_live_group_views, "field 'mLiveGroupViews'", LiveGroupSingleViews.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleModeLiveGroupFragment target = this.target;
    // As in the other binding, a second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.coverForeground = null;
    target.flPullViewVideo = null;
    target.pullViewVideo = null;
    target.pullVideoAudio = null;
    target.publishVideoView = null;
    target.loadingView = null;
    target.flEmptyNotice = null;
    target.btnGotoApply = null;
    target.btnInvitesFriends = null;
    target.mLiveGroupViews = null;
  }
}

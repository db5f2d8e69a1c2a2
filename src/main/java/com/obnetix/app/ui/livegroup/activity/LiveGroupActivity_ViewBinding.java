/*
 * Binds the views of the live group screen to LiveGroupActivity's fields and releases them on
 * unbind. It binds the parent frame, the pager that switches between lives, and the voice message
 * views: a holder for pulled audio, a publish view and a volume indicator. It also binds a
 * separate view for on-demand playback. Every lookup is required and type-checked against the
 * source view, so a layout missing any of these ids fails at bind time.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.PublishVolumeIndicator;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveGroupActivity_ViewBinding implements Unbinder {
  public LiveGroupActivity target;

  @UiThread
  public LiveGroupActivity_ViewBinding(LiveGroupActivity target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupActivity_ViewBinding(LiveGroupActivity target, View source) {
    this.target = target;

    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlVoiceMessagePullHolder = Utils.findRequiredViewAsType(source, R.id.fl_voice_message_pull_holder, "field 'mFlVoiceMessagePullHolder'", FrameLayout.class);
    target.mVoiceMessagePublishVideoView = Utils.findRequiredViewAsType(source, R.id.voice_message_publish_video_view, "field 'mVoiceMessagePublishVideoView'", TXCloudVideoView.class);
    target.mSwitchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mSwitchViewPager'", LiveSwitchViewPager.class);
    target.voiceMessageVolumeIndicator = Utils.findRequiredViewAsType(source, R.id.voice_publish_indicator, "field 'voiceMessageVolumeIndicator'", PublishVolumeIndicator.class);
    // Bound as a TXCloudVideoView even though its id starts with fl_, so the layout element must
    // be of that type.
    target.mVodPlayerVideoView = Utils.findRequiredViewAsType(source, R.id.fl_vod_player_video_view, "field 'mVodPlayerVideoView'", TXCloudVideoView.class);
  }

  /**
   * Overrides in subclasses must call this unbind to release these six fields.
   */
  @CallSuper
  @Override
  public void unbind() {
    LiveGroupActivity target = this.target;
    // Unbind works only once, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mFlVoiceMessagePullHolder = null;
    target.mVoiceMessagePublishVideoView = null;
    target.mSwitchViewPager = null;
    target.voiceMessageVolumeIndicator = null;
    target.mVodPlayerVideoView = null;
  }
}

/*
 * Binds five views of the live group activity by id, checking each against its declared type, and
 * unbind sets them all back to null. A missing id or a mismatched type fails at binding time
 * through Utils.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.viewpager.LiveGroupSwitchViewPager;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveGroupActivity_ViewBinding implements Unbinder {
  private LiveGroupActivity target;

  @UiThread
  public LiveGroupActivity_ViewBinding(LiveGroupActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the activity's
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupActivity_ViewBinding(LiveGroupActivity target, View source) {
    this.target = target;

    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlVoiceMessagePullHolder = Utils.findRequiredViewAsType(source, R.id.fl_voice_message_pull_holder, "field 'mFlVoiceMessagePullHolder'", FrameLayout.class);
    target.mVoiceMessagePublishVideoView = Utils.findRequiredViewAsType(source, R.id.voice_message_publish_video_view, "field 'mVoiceMessagePublishVideoView'", TXCloudVideoView.class);
    // The field mLyricView takes the view whose id is fl_lyric_container, so that layout element
    // must be a SquareLyricView.
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'mLyricView'", SquareLyricView.class);
    target.mSwitchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mSwitchViewPager'", LiveGroupSwitchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mFlVoiceMessagePullHolder = null;
    target.mVoiceMessagePublishVideoView = null;
    target.mLyricView = null;
    target.mSwitchViewPager = null;
  }
}

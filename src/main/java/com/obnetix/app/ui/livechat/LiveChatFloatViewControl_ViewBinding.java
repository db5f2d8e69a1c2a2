/*
 * Binds the views of a live chat floating control's layout to the target's fields and clears them
 * again. The constructor looks up each required view by id inside the given source view and checks
 * its type, so a layout missing any of these ids fails at bind time rather than later. The video
 * section gets three separate TXCloudVideoView fields: one for pulled audio, one for pulled video
 * and one for publishing. Calling unbind drops the target reference first, so each binding can be
 * cleared only once.
 */
package com.obnetix.app.ui.livechat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveChatFloatViewControl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null means the bindings are already
   * cleared.
   */
  public LiveChatFloatViewControl target;

  @UiThread
  public LiveChatFloatViewControl_ViewBinding(LiveChatFloatViewControl target, View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.flAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'flAudio'", FrameLayout.class);
    target.ivAudioIcon = Utils.findRequiredViewAsType(source, R.id.iv_audio_icon, "field 'ivAudioIcon'", ImageView.class);
    target.tvAudioContent = Utils.findRequiredViewAsType(source, R.id.tv_audio_content, "field 'tvAudioContent'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.audioViewPull = Utils.findRequiredViewAsType(source, R.id.audio_view_pull, "field 'audioViewPull'", TXCloudVideoView.class);
    target.videoViewPull = Utils.findRequiredViewAsType(source, R.id.video_view_pull, "field 'videoViewPull'", TXCloudVideoView.class);
    target.videoViewPublish = Utils.findRequiredViewAsType(source, R.id.video_view_publish, "field 'videoViewPublish'", TXCloudVideoView.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.videoForeground = Utils.findRequiredView(source, R.id.video_foreground, "field 'videoForeground'");
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveChatFloatViewControl target = this.target;
    // A second unbind, or an unbind after the reference was cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.cardView = null;
    target.flAudio = null;
    target.ivAudioIcon = null;
    target.tvAudioContent = null;
    target.flVideo = null;
    target.audioViewPull = null;
    target.videoViewPull = null;
    target.videoViewPublish = null;
    target.videoForeground = null;
    target.ivVideoIcon = null;
    target.tvVideoContent = null;
  }
}

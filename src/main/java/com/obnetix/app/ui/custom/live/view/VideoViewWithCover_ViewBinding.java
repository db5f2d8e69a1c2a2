/*
 * Looks up the video view and cover image of a VideoViewWithCover by id, assigns them to its
 * fields, and clears both on unbind. A second unbind throws IllegalStateException.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoViewWithCover_ViewBinding implements Unbinder {
  public VideoViewWithCover target;

  @UiThread
  public VideoViewWithCover_ViewBinding(VideoViewWithCover target) {
    this(target, target);
  }

  @UiThread
  public VideoViewWithCover_ViewBinding(VideoViewWithCover target, View source) {
    this.target = target;

    // A missing id or a view of another type throws during construction, and the message names the
    // field.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewWithCover target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivCover = null;
  }
}

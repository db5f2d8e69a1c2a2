/*
 * ButterKnife view binding for VideoFeedActivity. The constructors find the progress touch view,
 * the widgets frame and the back image in a view tree and assign them to the activity's fields.
 * unbind clears those fields and drops the held activity. Each lookup is required, so the layout
 * must already contain these IDs when binding runs.
 */
package com.obnetix.app.ui.videofeed.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView;
import butterknife.internal.Utils;

public final class VideoFeedActivity_ViewBinding implements Unbinder {
  public VideoFeedActivity activity;

  @UiThread
  public VideoFeedActivity_ViewBinding(VideoFeedActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    VideoFeedActivity target = activity;
    // Because the first unbind nulls activity, a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mVideoFeedProgressTouchView = null;
    target.mFlWidgets = null;
    target.mIvBack = null;
  }

  @UiThread
  public VideoFeedActivity_ViewBinding(VideoFeedActivity target, View source) {
    this.activity = target;

    target.mVideoFeedProgressTouchView = Utils.findRequiredViewAsType(source, R.id.video_feed_progress_touch_view, "field 'mVideoFeedProgressTouchView'", VideoFeedProgressTouchView.class);
    target.mFlWidgets = Utils.findRequiredViewAsType(source, R.id.fl_widgets, "field 'mFlWidgets'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }
}

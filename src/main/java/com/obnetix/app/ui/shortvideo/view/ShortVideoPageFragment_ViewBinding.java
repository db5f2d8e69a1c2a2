/*
 * Binds the page fragment's views into its fields: the cover frame and image, the default cover,
 * the loading indicator and hint, two TXCloudVideoView players, the widget overlay and the parent
 * frame. unbind releases them again. The only constructor takes an explicit source, so the caller
 * supplies the fragment's inflated root view. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.obnetix.app.ui.shortvideo.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import com.obnetix.app.ui.shortvideo.widgets.ShortVideoPageWidgets;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ShortVideoPageFragment_ViewBinding implements Unbinder {
  private ShortVideoPageFragment target;

  @UiThread
  public ShortVideoPageFragment_ViewBinding(ShortVideoPageFragment target, View source) {
    this.target = target;

    target.mFlCoverParent = Utils.findRequiredViewAsType(source, R.id.fl_cover, "field 'mFlCoverParent'", FrameLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mFlCoverDefault = Utils.findRequiredViewAsType(source, R.id.fl_cover_default, "field 'mFlCoverDefault'", FrameLayout.class);
    target.mIvCoverLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.iv_cover_loading_indicator, "field 'mIvCoverLoadingIndicator'", ImageView.class);
    target.mTvLoadingHint = Utils.findRequiredViewAsType(source, R.id.tv_loading_hint, "field 'mTvLoadingHint'", TextView.class);
    // Two players of the same view type are bound: mVideoView from video_view and
    // mAudioCommentVideoView from audio_comment_video_view.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mShortVideoWidgets = Utils.findRequiredViewAsType(source, R.id.short_video_widgets, "field 'mShortVideoWidgets'", ShortVideoPageWidgets.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mAudioCommentVideoView = Utils.findRequiredViewAsType(source, R.id.audio_comment_video_view, "field 'mAudioCommentVideoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPageFragment target = this.target;
    // Target is cleared before the fields are nulled, so any later unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlCoverParent = null;
    target.mIvCover = null;
    target.mFlCoverDefault = null;
    target.mIvCoverLoadingIndicator = null;
    target.mTvLoadingHint = null;
    target.mVideoView = null;
    target.mShortVideoWidgets = null;
    target.mFlParent = null;
    target.mAudioCommentVideoView = null;
  }
}

/*
 * Binds the playback screen's video view, parent frame, cover image, play button, seek bar,
 * remaining-time text and loading view to fields on LivePlayActivity, and sends play-button clicks
 * to its onClick. Only the play button has a listener, so it is the only view this object keeps
 * for unbind to detach.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayActivity_ViewBinding implements Unbinder {
  public LivePlayActivity target;

  public View viewIvPlay;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // The description names both the field and the method, so a missing iv_play produces an error
    // that points at both.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_play, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.mTvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'mTvRemainTime'", TextView.class);
    target.mLiveLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLiveLoadingView'", LiveLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    // A second unbind throws; after the first call all seven activity fields are null, so code
    // running later must not rely on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mFlParent = null;
    target.mIvCover = null;
    target.mIvPlay = null;
    target.mSeekBar = null;
    target.mTvRemainTime = null;
    target.mLiveLoadingView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}

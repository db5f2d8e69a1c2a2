/*
 * Binds LiveShowPullMainHolderView to its layout. The constructor looks up each of the seven
 * annotated ids under the source view and casts it into the matching public field. unbind nulls
 * those fields. The one-argument constructor treats the target itself as the source view.
 */
package com.obnetix.app.ui.media.swipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import butterknife.internal.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveShowPullMainHolderView_ViewBinding implements Unbinder {

  public LiveShowPullMainHolderView target;

  @UiThread
  public LiveShowPullMainHolderView_ViewBinding(LiveShowPullMainHolderView target) {
    this(target, target);
  }

  @UiThread
  public LiveShowPullMainHolderView_ViewBinding(LiveShowPullMainHolderView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the found view has another type. The quoted field
    // name goes into the error message, so failures point to the exact field.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mFlVideoParent = Utils.findRequiredViewAsType(source, R.id.fl_video_parent, "field 'mFlVideoParent'", FrameLayout.class);
    target.mFlLiveShowParent = Utils.findRequiredViewAsType(source, R.id.fl_live_show_parent, "field 'mFlLiveShowParent'", LyricDragLayout.class);
    target.mWidgetsView = Utils.findRequiredViewAsType(source, R.id.widgets_view, "field 'mWidgetsView'", LiveWidgetsView.class);
    target.mPKStickyViewsContainer = Utils.findRequiredViewAsType(source, R.id.fl_pk_sticky_views_container, "field 'mPKStickyViewsContainer'", FrameLayout.class);
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'mLyricView'", SquareLyricView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowPullMainHolderView target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail with this exception
    // rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mVideoView = null;
    target.mFlVideoParent = null;
    target.mFlLiveShowParent = null;
    target.mWidgetsView = null;
    target.mPKStickyViewsContainer = null;
    target.mLyricView = null;
  }
}

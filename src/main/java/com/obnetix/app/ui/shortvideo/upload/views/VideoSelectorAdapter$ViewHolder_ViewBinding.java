/*
 * Binds a VideoSelectorAdapter.ViewHolder in the ButterKnife style. The constructor looks up three
 * required views by id in source and assigns them to the holder's fields. unbind clears those
 * fields and releases the holder.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class VideoSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoSelectorAdapter.ViewHolder target;

  @UiThread
  public VideoSelectorAdapter$ViewHolder_ViewBinding(VideoSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectorAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.tvTime = null;
    target.ivCover = null;
  }
}

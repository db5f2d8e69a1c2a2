/*
 * Connects VideoFeedScrollBarView's five view fields to children of a source view, each found by
 * resource id and checked for its expected type. unbind() sets every field to null and may be
 * called only once per binding.
 */
package com.obnetix.app.ui.custom.scrollbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class VideoFeedScrollBarView_ViewBinding implements Unbinder {
  public VideoFeedScrollBarView target;

  @UiThread
  public VideoFeedScrollBarView_ViewBinding(VideoFeedScrollBarView target) {
    // With one argument, the view's own inflated tree is the source.
    this(target, target);
  }

  @UiThread
  public VideoFeedScrollBarView_ViewBinding(VideoFeedScrollBarView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with a message that names
    // the field.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvRing = Utils.findRequiredViewAsType(source, R.id.iv_ring, "field 'mIvRing'", ImageView.class);
    target.mFlTextParent = Utils.findRequiredViewAsType(source, R.id.fl_text_parent, "field 'mFlTextParent'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoFeedScrollBarView target = this.target;
    // Because target is set to null below, a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mIvAvatar = null;
    target.mFlParent = null;
    target.mIvRing = null;
    target.mFlTextParent = null;
  }
}

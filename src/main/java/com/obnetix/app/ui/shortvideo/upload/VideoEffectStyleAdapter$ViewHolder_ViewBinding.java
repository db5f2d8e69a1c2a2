/*
 * Butter Knife binding that fills the three view fields of a VideoEffectStyleAdapter.ViewHolder
 * from the inflated item and later clears them. The constructor looks up each id in source and
 * casts it, and fails if any view is missing. unbind nulls the fields and the stored target.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class VideoEffectStyleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoEffectStyleAdapter.ViewHolder target;

  @UiThread
  public VideoEffectStyleAdapter$ViewHolder_ViewBinding(VideoEffectStyleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEffectStyleAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExample = null;
    target.flParent = null;
    target.flBg = null;
  }
}

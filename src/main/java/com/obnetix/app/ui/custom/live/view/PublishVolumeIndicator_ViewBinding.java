/*
 * Fills the three child-view fields of a PublishVolumeIndicator from its layout and clears them
 * again on unbind.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class PublishVolumeIndicator_ViewBinding implements Unbinder {
  public PublishVolumeIndicator target;

  @UiThread
  public PublishVolumeIndicator_ViewBinding(PublishVolumeIndicator target) {
    // The target serves as its own search root, since its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public PublishVolumeIndicator_ViewBinding(PublishVolumeIndicator target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.mVoiceIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mVoiceIndicator'", VoiceIndicator.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishVolumeIndicator target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoiceIndicator = null;
    target.mProgressBar = null;
    target.mTvNotice = null;
  }
}

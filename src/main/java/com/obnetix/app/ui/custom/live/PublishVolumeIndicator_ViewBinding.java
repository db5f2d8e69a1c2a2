/*
 * Fills and clears PublishVolumeIndicator's three view fields: the constructor looks each one up
 * by id in the source view and casts it to the field's type, and unbind nulls them and drops the
 * target. The one-argument constructor uses the indicator itself as the source, and unbind may run
 * only once.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class PublishVolumeIndicator_ViewBinding implements Unbinder {
  private PublishVolumeIndicator target;

  @Keep
  public PublishVolumeIndicator_ViewBinding(PublishVolumeIndicator target) {
    this(target, target);
  }

  @Keep
  public PublishVolumeIndicator_ViewBinding(PublishVolumeIndicator target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.mVoiceIndicator = Utils.findRequiredViewAsType(source, R.id.vi_volume, "field 'mVoiceIndicator'", VoiceIndicator.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishVolumeIndicator target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoiceIndicator = null;
    target.mProgressBar = null;
    target.mTvNotice = null;
  }
}

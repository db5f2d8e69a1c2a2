/*
 * Binds the three image fields of AudienceAdapter.ViewHolder to the views with matching ids under
 * the source view, and nulls them on unbind. A missing or mistyped view makes the constructor
 * throw IllegalStateException naming the field.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AudienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private AudienceAdapter.ViewHolder target;

  @UiThread
  public AudienceAdapter$ViewHolder_ViewBinding(AudienceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAudiencePhoto = Utils.findRequiredViewAsType(source, R.id.iv_audience_photo, "field 'ivAudiencePhoto'", ImageView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudiencePhoto = null;
    target.ivCrown = null;
    target.ivMetal = null;
  }
}

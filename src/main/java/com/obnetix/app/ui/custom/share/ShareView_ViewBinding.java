/*
 * Looks up the seven views of ShareView by id in the inflated layout and assigns them to its
 * fields, then clears those fields on unbind. findRequiredViewAsType throws if an id is missing or
 * a view has the wrong type, and its message names the field. unbind works only once, because it
 * nulls its target and a later call finds null and throws.
 */
package com.obnetix.app.ui.custom.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ShareView_ViewBinding implements Unbinder {
  public ShareView target;

  @UiThread
  public ShareView_ViewBinding(ShareView target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSquareId = Utils.findRequiredViewAsType(source, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the null check.
    this.target = null;

    // Nulling the fields drops the target's references to the inflated views.
    target.mIvAvatar = null;
    target.mIvCover = null;
    target.mTvName = null;
    target.mTvSquareId = null;
    target.mTvDuration = null;
    target.mTvAudiencesCount = null;
    target.mTvIncome = null;
  }
}

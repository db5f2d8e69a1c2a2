/*
 * Binds each view field of AssistantAdapter.ViewHolder to its child view in an item layout, and
 * clears those fields again on unbind. ButterKnife.bind in the holder's constructor builds one
 * instance, and that constructor looks up seven ids under the given source view. unbind then nulls
 * the same seven fields, and it may run only once per instance.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AssistantAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get written. unbind sets it to null, and that null also marks
   * the bindings as cleared.
   */
  private AssistantAdapter.ViewHolder target;

  @UiThread
  public AssistantAdapter$ViewHolder_ViewBinding(AssistantAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
    // under source or the view is not of the given class. A layout without any one of these ids
    // therefore fails as soon as the holder is created.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantAdapter.ViewHolder target = this.target;
    // A second call to unbind finds null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSignature = null;
    target.tvCancel = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}

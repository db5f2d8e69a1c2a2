/*
 * Fills the five view fields of a PushNotifyAdapter.ViewHolder on construction and clears them on
 * unbind. The binding keeps the holder in target between the two calls. A null target marks the
 * binding as already cleared.
 */
package com.obnetix.app.ui.setting.adapter;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PushNotifyAdapter$ViewHolder_ViewBinding<T extends PushNotifyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PushNotifyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup uses the required, typed variant, and the quoted field name labels the view in
    // the lookup's error message.
    target.ivAvatar = finder.findRequiredViewAsType(source, 2131689593, "field 'ivAvatar'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, 2131689786, "field 'tvName'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, 2131689787, "field 'ivSex'", ImageView.class);
    target.tvSignature = finder.findRequiredViewAsType(source, 2131689828, "field 'tvSignature'", TextView.class);
    target.switchUser = finder.findRequiredViewAsType(source, 2131689957, "field 'switchUser'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step of unbind nulls target, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSignature = null;
    target.switchUser = null;

    this.target = null;
  }
}

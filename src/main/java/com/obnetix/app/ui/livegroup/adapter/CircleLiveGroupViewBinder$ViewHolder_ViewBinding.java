/*
 * Connects the four view fields of a CircleLiveGroupViewBinder.ViewHolder to the views in its item
 * layout, and clears them again. The constructor looks up each id under source and assigns it with
 * the expected type. unbind works only once: it drops the holder reference first, so a second call
 * finds null and throws.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class CircleLiveGroupViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public CircleLiveGroupViewBinder.ViewHolder target;

  @UiThread
  public CircleLiveGroupViewBinder$ViewHolder_ViewBinding(CircleLiveGroupViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception thrown when the id is absent or the view
    // has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.flAvatarParent = Utils.findRequiredViewAsType(source, R.id.fl_avatar_parent, "field 'flAvatarParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLiveGroupViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.llParent = null;
    target.flAvatarParent = null;
  }
}

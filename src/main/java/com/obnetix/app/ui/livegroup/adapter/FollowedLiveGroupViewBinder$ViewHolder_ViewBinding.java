/*
 * Wires the four views of a followed-group holder to their layout ids and releases them again. The
 * constructor looks each id up under the given root view and writes the typed view into the
 * holder's package-private field. unbind clears the holder reference first and then nulls every
 * field.
 */
package com.obnetix.app.ui.livegroup.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FollowedLiveGroupViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FollowedLiveGroupViewBinder.ViewHolder target;

  @UiThread
  public FollowedLiveGroupViewBinder$ViewHolder_ViewBinding(FollowedLiveGroupViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.flAvatarParent = Utils.findRequiredViewAsType(source, R.id.fl_avatar_parent, "field 'flAvatarParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowedLiveGroupViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.llParent = null;
    target.flAvatarParent = null;
  }
}

/*
 * ButterKnife binding for the live-group push setting row holder. The constructor resolves the
 * avatar, name, switch and level views by id into the holder's fields, and unbind nulls them.
 * Because holder is set to null before the fields are cleared, a repeated unbind throws
 * IllegalStateException.
 */
package com.obnetix.app.ui.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupPushSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LiveGroupPushSettingAdapter.ViewHolder holder;

  @UiThread
  public LiveGroupPushSettingAdapter$ViewHolder_ViewBinding(LiveGroupPushSettingAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The layout's switch_user view must be a SwitchCompat, otherwise this typed lookup throws
    // when the holder is created.
    target.switchUser = Utils.findRequiredViewAsType(source, R.id.switch_user, "field 'switchUser'", SwitchCompat.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupPushSettingAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.switchUser = null;
    target.ivLevel = null;
  }
}

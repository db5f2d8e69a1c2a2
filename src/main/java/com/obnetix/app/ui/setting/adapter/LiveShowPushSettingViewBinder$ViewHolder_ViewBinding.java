/*
 * ButterKnife binding for LiveShowPushSettingViewBinder's holder. The constructor resolves eight
 * row views by id, including the push switch, the user area and the sex/age badge, and unbind
 * nulls every one of them. The holder reference is cleared first, so unbind can succeed once per
 * binding; a second call throws IllegalStateException.
 */
package com.obnetix.app.ui.setting.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class LiveShowPushSettingViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public LiveShowPushSettingViewBinder.ViewHolder holder;

  @UiThread
  public LiveShowPushSettingViewBinder$ViewHolder_ViewBinding(
      LiveShowPushSettingViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another type. A layout change therefore fails when the holder is created, not on first use.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // This type check requires the layout's switch_user view to be a SwitchCompat.
    target.switchUser = Utils.findRequiredViewAsType(source, R.id.switch_user, "field 'switchUser'", SwitchCompat.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowPushSettingViewBinder.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.ivAvatar = null;
    target.flUserBg = null;
    target.tvName = null;
    target.rectSexAgeView = null;
    target.tvSignature = null;
    target.switchUser = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}

/*
 * ButterKnife binding for BlackAdapter's row holder. The constructor looks up eight child views of
 * the inflated row by id and stores them on the holder, and unbind clears them again. The binding
 * keeps the holder reference so that unbind can reach it, and nulls that reference before
 * clearing, so a repeated unbind is detected.
 */
package com.obnetix.app.ui.setting.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class BlackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BlackAdapter.ViewHolder holder;

  @UiThread
  public BlackAdapter$ViewHolder_ViewBinding(BlackAdapter.ViewHolder target, View source) {
    this.holder = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // stated class; the quoted field name is what appears in that error.
    target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The field named ivName is a TextView bound to tv_name.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'ivName'", TextView.class);
    target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackAdapter.ViewHolder target = holder;
    // A second unbind finds holder already null and fails here instead of quietly clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.flUserBg = null;
    target.ivAvatar = null;
    target.ivName = null;
    target.rectSexAgeView = null;
    target.tvSignature = null;
    target.tvBlack = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}

/*
 * Binds AccountSafetyActivity's views by id and routes clicks on the certification, phone and Wx
 * text views to its onClick through DebouncedClickListener instances. The constructor fills the
 * target's fields and keeps the three clickable views; unbind reverses this by nulling those
 * fields and listeners, and works only once.
 */
package com.obnetix.app.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  public AccountSafetyActivity target;

  public View userCertificationView;

  public View bindPhoneView;

  public View tvBindWxView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.mIvSafeLevel = Utils.findRequiredViewAsType(source, R.id.iv_safe_level, "field 'mIvSafeLevel'", ImageView.class);
    target.mTvSafeLevel = Utils.findRequiredViewAsType(source, R.id.tv_safe_level, "field 'mTvSafeLevel'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // Clickable views are found once, cast for the field, and kept so unbind can clear their
    // listeners.
    View view = Utils.findRequiredView(source, R.id.user_certification, "field 'mUserCertificationItem' and method 'onClick'");
    target.mUserCertificationItem = Utils.castView(view, R.id.user_certification, "field 'mUserCertificationItem'", SettingItem.class);
    userCertificationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'mBindPhoneItem' and method 'onClick'");
    target.mBindPhoneItem = Utils.castView(view, R.id.bind_phone, "field 'mBindPhoneItem'", SettingItem.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mBindWxItem = Utils.findRequiredViewAsType(source, R.id.bind_wx, "field 'mBindWxItem'", SettingItem.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'mTvBindWx' and method 'onClick'");
    target.mTvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
    tvBindWxView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSafeLevel = null;
    target.mTvSafeLevel = null;
    target.mTvTip = null;
    target.mUserCertificationItem = null;
    target.mBindPhoneItem = null;
    target.mBindWxItem = null;
    target.mTvBindWx = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    userCertificationView.setOnClickListener(null);
    userCertificationView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    tvBindWxView.setOnClickListener(null);
    tvBindWxView = null;
  }
}

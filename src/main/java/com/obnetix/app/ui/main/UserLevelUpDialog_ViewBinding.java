/*
 * Connects UserLevelUpDialog's TextView fields to views in the inflated layout and sends clicks on
 * three views to the dialog's onClick. The constructor looks up each required view, and
 * ButterKnife's Utils throws if a view is missing or has the wrong type. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears the fields and listeners and
 * can succeed only once per binding.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserLevelUpDialog_ViewBinding implements Unbinder {
  private UserLevelUpDialog target;

  private View viewClose;

  private View viewLinkToMyLevel;

  private View viewCloseBtn;

  @UiThread
  public UserLevelUpDialog_ViewBinding(final UserLevelUpDialog target, View source) {
    this.target = target;

    View view;
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'mTvContent'", TextView.class);
    // The link view is both a field and a click target, so it is found once, then cast and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_link_to_my_level, "field 'mTvMyLevel' and method 'onClick'");
    target.mTvMyLevel = Utils.castView(view, R.id.tv_link_to_my_level, "field 'mTvMyLevel'", TextView.class);
    viewLinkToMyLevel = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onekeyhot_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onekeyhot_close_btn, "method 'onClick'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelUpDialog target = this.target;
    // target is nulled below, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMyLevel = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the dialog.
    viewLinkToMyLevel.setOnClickListener(null);
    viewLinkToMyLevel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}

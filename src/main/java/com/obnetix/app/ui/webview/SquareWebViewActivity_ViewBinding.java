/*
 * Binds the activity's view fields to views found under a root view, following the ButterKnife
 * Unbinder contract: the constructor assigns every field, and unbind nulls each field and drops
 * the activity reference. The one-argument constructor uses the window's decor view as the root,
 * so the content view must already be set when it runs.
 */
package com.obnetix.app.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class SquareWebViewActivity_ViewBinding implements Unbinder {
  public SquareWebViewActivity activity;

  @UiThread
  public SquareWebViewActivity_ViewBinding(SquareWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareWebViewActivity_ViewBinding(SquareWebViewActivity target, View source) {
    this.activity = target;

    // Each lookup throws with the quoted field description when the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.mToolLeft1 = Utils.findRequiredViewAsType(source, R.id.tool_left_1, "field 'mToolLeft1'", ImageView.class);
    target.mToolLeft2 = Utils.findRequiredViewAsType(source, R.id.tool_left_2, "field 'mToolLeft2'", ImageView.class);
    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'mToolTitle'", TextView.class);
    target.mToolRightIcon1 = Utils.findRequiredViewAsType(source, R.id.tool_right_icon_1, "field 'mToolRightIcon1'", ImageView.class);
    target.mToolRightIcon2 = Utils.findRequiredViewAsType(source, R.id.tool_right_icon_2, "field 'mToolRightIcon2'", ImageView.class);
    target.mToolRightConfirm = Utils.findRequiredViewAsType(source, R.id.tool_right_confirm, "field 'mToolRightConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.webview_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusBarFitView = Utils.findRequiredView(source, R.id.status_bar_fit_view, "field 'mStatusBarFitView'");
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareWebViewActivity target = this.activity;
    // A second unbind finds the reference already cleared and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mToolLeft1 = null;
    target.mToolLeft2 = null;
    target.mToolTitle = null;
    target.mToolRightIcon1 = null;
    target.mToolRightIcon2 = null;
    target.mToolRightConfirm = null;
    target.mToolbar = null;
    target.mStatusBarFitView = null;
    target.mLlParent = null;
  }
}

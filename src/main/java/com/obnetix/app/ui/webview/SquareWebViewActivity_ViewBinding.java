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
import com.pelmebex.bidding.ViewFinder2;

public class SquareWebViewActivity_ViewBinding implements Unbinder {
  public SquareWebViewActivity activity;

  @UiThread
  public SquareWebViewActivity_ViewBinding(SquareWebViewActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareWebViewActivity_ViewBinding(SquareWebViewActivity target, View source) {
    this.activity = target;

    target.mToolLeft1 = ViewFinder2.findRequiredViewAsType(source, R.id.tool_left_1, "field 'mToolLeft1'", ImageView.class);
    target.mToolLeft2 = ViewFinder2.findRequiredViewAsType(source, R.id.tool_left_2, "field 'mToolLeft2'", ImageView.class);
    target.mToolTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tool_title, "field 'mToolTitle'", TextView.class);
    target.mToolRightIcon1 = ViewFinder2.findRequiredViewAsType(source, R.id.tool_right_icon_1, "field 'mToolRightIcon1'", ImageView.class);
    target.mToolRightIcon2 = ViewFinder2.findRequiredViewAsType(source, R.id.tool_right_icon_2, "field 'mToolRightIcon2'", ImageView.class);
    target.mToolRightConfirm = ViewFinder2.findRequiredViewAsType(source, R.id.tool_right_confirm, "field 'mToolRightConfirm'", TextView.class);
    target.mToolbar = ViewFinder2.findRequiredViewAsType(source, R.id.webview_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusBarFitView = ViewFinder2.findRequiredView(source, R.id.status_bar_fit_view, "field 'mStatusBarFitView'");
    target.mLlParent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareWebViewActivity target = this.activity;
    // A second unbind() throws an exception because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields so the binding no longer holds the
    // activity.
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

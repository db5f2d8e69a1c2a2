/*
 * Binds a LiveGroupVipDialog to its layout. The constructor writes four TextViews into the dialog
 * and sends clicks on tv_link_to_my_level, fl_close and fl_parent to the dialog's onClick. unbind
 * nulls the fields, removes the three listeners and may run only once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupVipDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public LiveGroupVipDialog target;
  public View myLevelView;
  public View closeView;
  public View parentView;

  @UiThread
  public LiveGroupVipDialog_ViewBinding(LiveGroupVipDialog target, View source) {
    this.target = target;

    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'mTvContent'", TextView.class);
    // One lookup serves both as the mTvMyLevel field and as a click target; castView then checks
    // that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_link_to_my_level, "field 'mTvMyLevel' and method 'onClick'");
    target.mTvMyLevel = Utils.castView(view, R.id.tv_link_to_my_level, "field 'mTvMyLevel'", TextView.class);
    // Kept so unbind can remove the listener; the same holds for closeView and parentView.
    myLevelView = view;
    // All three listeners forward to onClick, which decides by view id whether to dismiss.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupVipDialog target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMyLevel = null;

    // Removing the listeners stops the views from keeping the dialog reachable.
    myLevelView.setOnClickListener(null);
    myLevelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    parentView.setOnClickListener(null);
    parentView = null;
  }
}

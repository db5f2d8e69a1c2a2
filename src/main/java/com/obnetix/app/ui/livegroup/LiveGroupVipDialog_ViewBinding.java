/*
 * Connects a LiveGroupVipDialog to its inflated layout. The constructor fills four required
 * TextView fields and sends clicks on the link text, the close icon and the parent frame to the
 * dialog's onClick through debouncing listeners. It keeps each of the three clicked views in its
 * own field so that unbind can detach its listener. Unbind nulls the dialog's fields and may
 * succeed only once.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveGroupVipDialog_ViewBinding implements Unbinder {
  private LiveGroupVipDialog target;

  private View view2131755783;

  private View view2131755488;

  private View view2131755249;

  @UiThread
  public LiveGroupVipDialog_ViewBinding(final LiveGroupVipDialog target, View source) {
    this.target = target;

    View view;
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'mTvContent'", TextView.class);
    // This id is both a field and a click target, so it is looked up once as a plain View. The
    // same View is cast to TextView for the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_link_to_my_level, "field 'mTvMyLevel' and method 'onClick'");
    // castView throws if the found view is not a TextView, and the message names the field
    // involved.
    target.mTvMyLevel = Utils.castView(view, R.id.tv_link_to_my_level, "field 'mTvMyLevel'", TextView.class);
    view2131755783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A click on the parent frame goes to onClick, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onClick'");
    view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupVipDialog target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMyLevel = null;

    // Removing each listener breaks the link from the view back to the dialog that the anonymous
    // listener holds through target.
    view2131755783.setOnClickListener(null);
    view2131755783 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
  }
}

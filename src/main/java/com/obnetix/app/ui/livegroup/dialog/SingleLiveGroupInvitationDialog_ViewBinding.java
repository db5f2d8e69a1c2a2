/*
 * Connects SingleLiveGroupInvitationDialog to its inflated layout. The constructor looks up three
 * required views and assigns them to the dialog's fields. It then attaches click listeners to the
 * mask, close and share views, each forwarding to onViewClicked. Those views are kept in fields so
 * that unbind can detach their listeners and clear every reference.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SingleLiveGroupInvitationDialog_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value marks the bindings as already cleared.
   */
  public SingleLiveGroupInvitationDialog target;

  public View view2131363206;

  public View view2131364595;

  public View view2131362626;

  @UiThread
  public SingleLiveGroupInvitationDialog_ViewBinding(final SingleLiveGroupInvitationDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error message.
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    view2131364595 = view;
    // Each listener forwards the clicked view to onViewClicked, which decides what to do by the
    // view's id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131363206 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bottom_share, "method 'onViewClicked'");
    view2131362626 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLiveGroupInvitationDialog target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.mViewPager = null;
    target.mIndicator = null;

    // The listeners capture the target, so removing them stops the views from keeping the dialog
    // referenced after unbind.
    view2131364595.setOnClickListener(null);
    view2131364595 = null;
    view2131363206.setOnClickListener(null);
    view2131363206 = null;
    view2131362626.setOnClickListener(null);
    view2131362626 = null;
  }
}

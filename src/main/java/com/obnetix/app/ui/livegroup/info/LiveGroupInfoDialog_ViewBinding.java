/*
 * Connects a LiveGroupInfoDialog to its inflated layout. The constructor looks up twelve views
 * under the source view and stores them in the dialog's fields, then attaches click listeners to
 * seven views that all forward to the dialog's single onViewClicked method, which must tell them
 * apart by the clicked view. The views with listeners are also kept here so unbind can detach
 * those listeners. unbind may run at most once, and afterwards the dialog's view fields are null.
 */
package com.obnetix.app.ui.livegroup.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public LiveGroupInfoDialog target;

  /**
   * Each of these holds a view that has a click listener, kept only so unbind can remove that
   * listener.
   */
  public View viewTvFollow;

  public View viewTvManage;

  public View viewMask;

  public View viewIvClose;

  public View viewTvReport;

  public View viewTvBottom;

  public View viewLlNameParent;

  @UiThread
  public LiveGroupInfoDialog_ViewBinding(final LiveGroupInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so a layout change fails here rather than later.
    target.mIvLiveGroup = Utils.findRequiredViewAsType(source, R.id.iv_live_group, "field 'mIvLiveGroup'", ImageView.class);
    target.mTvLiveGroupName = Utils.findRequiredViewAsType(source, R.id.tv_live_group_name, "field 'mTvLiveGroupName'", TextView.class);
    target.mTvLiveGroupDescription = Utils.findRequiredViewAsType(source, R.id.tv_live_group_description, "field 'mTvLiveGroupDescription'", TextView.class);
    // Views that are both fields and click targets are looked up once as a plain View, cast for
    // the field, and the uncast reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onViewClicked'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    viewTvManage = view;
    // The listener passes the clicked view on, so onViewClicked receives this same view and can
    // branch on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onViewClicked'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainView'", CoordinatorLayout.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mask, iv_close, tv_bottom and ll_name_parent are only click targets: they get a listener but
    // no field on the dialog.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onViewClicked'");
    viewTvBottom = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name_parent, "method 'onViewClicked'");
    viewLlNameParent = view;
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
    LiveGroupInfoDialog target = this.target;
    // Calling unbind a second time throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's references to the layout's views; any later use of these fields in the
    // dialog will find null.
    target.mIvLiveGroup = null;
    target.mTvLiveGroupName = null;
    target.mTvLiveGroupDescription = null;
    target.mTvManage = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mTvReport = null;
    target.mIvType = null;
    target.mIvLevel = null;
    target.mMainView = null;
    target.mFlBottom = null;
    target.mTvFollow = null;

    // Listeners are removed before the saved references are dropped, so these views no longer call
    // back into the dialog.
    viewTvManage.setOnClickListener(null);
    viewTvManage = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvBottom.setOnClickListener(null);
    viewTvBottom = null;
    viewLlNameParent.setOnClickListener(null);
    viewLlNameParent = null;
  }
}

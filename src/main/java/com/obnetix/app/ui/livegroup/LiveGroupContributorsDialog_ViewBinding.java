/*
 * Connects the contributors dialog's pager, indicator and income text to its fields, and routes
 * taps on the mask and the close icon to onViewClicked. The listeners are
 * DebouncingOnClickListener instances, which filter out rapid repeated taps. unbind nulls the
 * fields and detaches both listeners, and it throws if it is called a second time.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupContributorsDialog_ViewBinding implements Unbinder {
  private LiveGroupContributorsDialog target;

  /**
   * The clickable views are kept so unbind can remove the listeners it installed.
   */
  private View closeView;

  private View maskView;

  @UiThread
  public LiveGroupContributorsDialog_ViewBinding(final LiveGroupContributorsDialog target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mTvToadyIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTvToadyIncome'", TextView.class);
    // The description string names the target method, so the exception for a missing view tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupContributorsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mTvToadyIncome = null;

    // Each anonymous listener captures target. Removing the listeners drops the last references
    // these views hold to the dialog.
    maskView.setOnClickListener(null);
    maskView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

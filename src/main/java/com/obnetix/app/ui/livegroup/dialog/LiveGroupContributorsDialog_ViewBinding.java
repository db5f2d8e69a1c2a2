/*
 * Binds the contributors dialog's three view fields to its inflated layout and routes clicks on
 * the close icon and the empty area to onViewClicked. The constructor fills the fields and
 * attaches debounced click listeners, and unbind() reverses this exactly once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupContributorsDialog_ViewBinding implements Unbinder {
  private LiveGroupContributorsDialog target;

  private View view2131362763;

  private View view2131362441;

  @UiThread
  public LiveGroupContributorsDialog_ViewBinding(final LiveGroupContributorsDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // class, so a broken layout fails at binding rather than on first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mTvToadyIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTvToadyIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362763 = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one it has just
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_empty, "method 'onViewClicked'");
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupContributorsDialog target = this.target;
    // A second unbind() fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mTvToadyIncome = null;

    // Removing the listeners stops these views from keeping the dialog reachable through the
    // target that each listener captures.
    view2131362763.setOnClickListener(null);
    view2131362763 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
  }
}

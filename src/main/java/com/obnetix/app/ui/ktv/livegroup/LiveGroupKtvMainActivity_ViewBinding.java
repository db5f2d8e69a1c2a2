/*
 * Binds the activity's toolbar, pager and indicator fields and wires the search bar's click to
 * onClick, then undoes both on unbind. The one-argument constructor uses the window's decor view
 * as the lookup root. unbind throws if it is called twice.
 */
package com.obnetix.app.ui.ktv.livegroup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupKtvMainActivity_ViewBinding implements Unbinder {
  private LiveGroupKtvMainActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View searchBar;

  @UiThread
  public LiveGroupKtvMainActivity_ViewBinding(LiveGroupKtvMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupKtvMainActivity_ViewBinding(final LiveGroupKtvMainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, 2131362388, "field 'mIndicator'", MagicIndicator.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fl_search_bar, "method 'onClick'");
    searchBar = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupKtvMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the activity held through target.
    searchBar.setOnClickListener(null);
    searchBar = null;
  }
}

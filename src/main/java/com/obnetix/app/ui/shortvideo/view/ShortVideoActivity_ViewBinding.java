/*
 * Binds the activity's layout views into its fields and clears them again. Each constructor looks
 * up five views by resource id under the given root and casts each to its field's type. unbind
 * nulls the same five fields so the activity no longer holds those views. Each binding can be
 * unbound only once.
 */
package com.obnetix.app.ui.shortvideo.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.viewpager.VerticalViewPager;
import com.obnetix.app.ui.shortvideo.widgets.ShortVideoPublicWidgets;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", VerticalViewPager.class);
    target.mFlTutorialHolder = Utils.findRequiredViewAsType(source, R.id.fl_tutorial_holder, "field 'mFlTutorialHolder'", FrameLayout.class);
    target.mPublicWidgets = Utils.findRequiredViewAsType(source, R.id.publish_widgets_view, "field 'mPublicWidgets'", ShortVideoPublicWidgets.class);
    target.mFlPagerParent = Utils.findRequiredViewAsType(source, R.id.fl_pager_parent, "field 'mFlPagerParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mViewPager = null;
    target.mFlTutorialHolder = null;
    target.mPublicWidgets = null;
    target.mFlPagerParent = null;
  }
}

/*
 * Looks up the activity's pager, indicator, parent layout and toolbar in a view hierarchy and
 * stores them in the activity's fields. It also routes clicks on the search bar to the activity's
 * onClick. The constructor does all of the wiring, and unbind reverses it once.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveShowKtvMainActivity_ViewBinding implements Unbinder {
  private LiveShowKtvMainActivity target;

  /**
   * Kept so that unbind can detach the click listener, which captures the activity.
   */
  private View searchBarView;

  @Keep
  public LiveShowKtvMainActivity_ViewBinding(LiveShowKtvMainActivity target) {
    // With only the activity given, the window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LiveShowKtvMainActivity_ViewBinding(final LiveShowKtvMainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    // Like the field lookups, this throws an exception when the id is absent from the source
    // hierarchy.
    view = Utils.findRequiredView(source, R.id.fl_search_bar, "method 'onClick'");
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowKtvMainActivity target = this.target;
    // A null target marks a binding that was already unbound, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mLlParent = null;
    target.mToolbar = null;

    searchBarView.setOnClickListener(null);
    searchBarView = null;
  }
}

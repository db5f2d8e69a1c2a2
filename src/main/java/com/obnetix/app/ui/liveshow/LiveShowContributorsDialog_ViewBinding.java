/*
 * Binds the dialog's three view fields by id and clears them again. The constructor looks up the
 * mask, pager and indicator in the inflated view and fails if any id is missing or a view has the
 * wrong type. unbind nulls the same fields and may be called only once: a second call finds the
 * target already cleared and throws.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveShowContributorsDialog_ViewBinding implements Unbinder {
  private LiveShowContributorsDialog target;

  @UiThread
  public LiveShowContributorsDialog_ViewBinding(LiveShowContributorsDialog target, View source) {
    this.target = target;

    target.mMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mMask'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowContributorsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMask = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}

/*
 * Looks up the banner widget by id in the row view and stores it in BannerViewHolder.bannerPager,
 * then clears that field on unbind. The constructor runs when ButterKnife.bind is called on the
 * holder.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

public class MainLiveAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private MainLiveAdapter.BannerViewHolder target;

  @UiThread
  public MainLiveAdapter$BannerViewHolder_ViewBinding(MainLiveAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'bannerPager'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveAdapter.BannerViewHolder target = this.target;
    // The first unbind nulls this.target, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPager = null;
  }
}

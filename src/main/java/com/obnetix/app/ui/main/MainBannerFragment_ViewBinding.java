/*
 * Attaches the fragment's banner image view to its mIvBanner field and sends clicks on that view
 * to the fragment's no-argument onClick. unbind later clears both the field and the listener, so a
 * binding can be released only once.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainBannerFragment_ViewBinding implements Unbinder {
  private MainBannerFragment target;

  private View ivBannerView;

  @UiThread
  public MainBannerFragment_ViewBinding(final MainBannerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_banner view; the message string names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onClick'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    ivBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MainBannerFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mIvBanner = null;

    ivBannerView.setOnClickListener(null);
    ivBannerView = null;
  }
}

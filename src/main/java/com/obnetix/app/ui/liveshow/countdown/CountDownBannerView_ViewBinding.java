/*
 * Looks up the countdown banner's background image and timer text inside the banner view itself
 * and stores them in its ivBg and tvTimer fields; unbind clears both.
 */
package com.obnetix.app.ui.liveshow.countdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public final class CountDownBannerView_ViewBinding implements Unbinder {
    public CountDownBannerView view;

    @UiThread
    public CountDownBannerView_ViewBinding(CountDownBannerView target) {
        // Uses the banner as both target and search root, so iv_bg and tv_timer must sit inside
        // its own hierarchy.
        this(target, target);
    }

    @Override
    public void unbind() {
        CountDownBannerView boundView = this.view;
        // Throws on a second unbind because the first call already cleared view.
        if (boundView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.view = null;
        boundView.ivBg = null;
        boundView.tvTimer = null;
    }

    @UiThread
    public CountDownBannerView_ViewBinding(CountDownBannerView target, View source) {
        this.view = target;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    }
}

/*
 * Assigns the title header's text view and its top margin view to
 * MainNearbyAdapter.TitleHeaderHolder, and nulls them on unbind. The holder constructor hides
 * topMargin right after ButterKnife.bind returns, so both lookups must succeed first.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MainNearbyAdapter$TitleHeaderHolder_ViewBinding implements Unbinder {
  private MainNearbyAdapter.TitleHeaderHolder target;

  @UiThread
  public MainNearbyAdapter$TitleHeaderHolder_ViewBinding(MainNearbyAdapter.TitleHeaderHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topMargin is a plain View field, so the untyped lookup is enough; it still throws when the
    // ID is missing.
    target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearbyAdapter.TitleHeaderHolder target = this.target;
    // A repeated unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topMargin = null;
  }
}

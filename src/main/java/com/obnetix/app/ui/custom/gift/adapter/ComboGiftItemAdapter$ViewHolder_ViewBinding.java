/*
 * Connects a ComboGiftItemAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each required view by its resource id and stores it in the holder's fields. unbind
 * later sets those fields back to null so the holder no longer points at the views.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ComboGiftItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ComboGiftItemAdapter.ViewHolder holder;

  @UiThread
  public ComboGiftItemAdapter$ViewHolder_ViewBinding(ComboGiftItemAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboGiftItemAdapter.ViewHolder target = this.holder;
    // Each binding can be cleared once; a second unbind call throws, because the first one already
    // set holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.flParent = null;
    target.tvCount = null;
    target.tvName = null;
    target.divider = null;
  }
}

/*
 * Assigns the seven views of a gift row to the ViewHolder's fields when the holder is built, and
 * sets them back to null on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at once, naming the field in its message.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class GiftItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftItemAdapter.ViewHolder target;

  @UiThread
  public GiftItemAdapter$ViewHolder_ViewBinding(GiftItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field is looked up by its id in the row view and cast to the type given.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.ivLian = Utils.findRequiredViewAsType(source, R.id.iv_lian, "field 'ivLian'", ImageView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftItemAdapter.ViewHolder target = this.target;
    // Unbind works once: the target is nulled below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder.
    this.target = null;

    target.ivGift = null;
    target.tvCost = null;
    target.ivDiamond = null;
    target.flParent = null;
    target.ivLian = null;
    target.tvExp = null;
    target.ivTag = null;
  }
}

/*
 * Binds the lucky-money row's container, remark text and background image after the five base
 * views. unbind nulls these three and then calls the base unbind to clear the shared views.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$LuckyMoneyViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.LuckyMoneyViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$LuckyMoneyViewHolder_ViewBinding(BroadcastAdapter.LuckyMoneyViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    // All three ids must be present with matching view types, or construction throws and the
    // holder is left partly bound.
    target.flLuckyMoney = Utils.findRequiredViewAsType(source, R.id.fl_lucky_money, "field 'flLuckyMoney'", FrameLayout.class);
    target.mTvLuckyMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_remark, "field 'mTvLuckyMoneyRemark'", TextView.class);
    target.mIvLuckyMoneyBg = Utils.findRequiredViewAsType(source, R.id.iv_lucky_money_bg, "field 'mIvLuckyMoneyBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.LuckyMoneyViewHolder target = this.viewHolder;
    // Guards against clearing twice; the base class runs its own identical check afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.flLuckyMoney = null;
    target.mTvLuckyMoneyRemark = null;
    target.mIvLuckyMoneyBg = null;

    super.unbind();
  }
}

/*
 * Binds five views of a BroadcastManager by id from a given source view: a RecyclerView, a hint
 * LinearLayout, its TextView and two ImageViews. Each lookup is required, so the source must
 * contain every one of these ids. unbind drops the target reference first and then nulls each of
 * the five fields, and it can run only once.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class BroadcastManager_ViewBinding implements Unbinder {
  private BroadcastManager target;

  /**
   * Only this two-argument form exists, so callers must always pass the view to search.
   */
  @Keep
  public BroadcastManager_ViewBinding(BroadcastManager target, View source) {
    this.target = target;

    target.mRvBroadcasts = Utils.findRequiredViewAsType(source, R.id.rv_broadcasts, "field 'mRvBroadcasts'", RecyclerView.class);
    target.mLlBroadcastHint = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_hint, "field 'mLlBroadcastHint'", LinearLayout.class);
    target.mTvBroadcastHint = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_hint, "field 'mTvBroadcastHint'", TextView.class);
    target.mIvBroadcastHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_broadcast_hint_arrow, "field 'mIvBroadcastHintArrow'", ImageView.class);
    target.mIvBroadcastHintLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_broadcast_hint_lucky_money, "field 'mIvBroadcastHintLuckyMoney'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastManager target = this.target;
    // Clearing the stored target before nulling the fields makes any repeated unbind fail here
    // rather than touch the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBroadcasts = null;
    target.mLlBroadcastHint = null;
    target.mTvBroadcastHint = null;
    target.mIvBroadcastHintArrow = null;
    target.mIvBroadcastHintLuckyMoney = null;
  }
}

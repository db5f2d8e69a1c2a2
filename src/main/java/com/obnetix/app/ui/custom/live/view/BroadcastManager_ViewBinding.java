/*
 * Binds a BroadcastManager's six view fields to views found by id in a source layout when
 * constructed, and sets them back to null in unbind. The BroadcastManager reference is kept only
 * so unbind can reach the fields. unbind works once per binding, and a second call throws.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastManager_ViewBinding implements Unbinder {
  /**
   * Target whose fields were filled by the constructor. It is null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  public BroadcastManager broadcastManager;

  @UiThread
  public BroadcastManager_ViewBinding(BroadcastManager broadcastManager, View source) {
    this.broadcastManager = broadcastManager;

    // Each ButterKnife lookup throws if the id is absent from the source layout or the view is not
    // of the given class. The quoted field name is used only in that error message.
    broadcastManager.mRvBroadcasts = Utils.findRequiredViewAsType(source, R.id.rv_broadcasts, "field 'mRvBroadcasts'", RecyclerView.class);
    broadcastManager.mLlBroadcastHint = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_hint, "field 'mLlBroadcastHint'", LinearLayout.class);
    broadcastManager.mTvBroadcastHint = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_hint, "field 'mTvBroadcastHint'", TextView.class);
    broadcastManager.mIvBroadcastHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_broadcast_hint_arrow, "field 'mIvBroadcastHintArrow'", ImageView.class);
    broadcastManager.mIvBroadcastHintLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_broadcast_hint_lucky_money, "field 'mIvBroadcastHintLuckyMoney'", ImageView.class);
    broadcastManager.mLlBroadcastParent = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_parent, "field 'mLlBroadcastParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastManager broadcastManager = this.broadcastManager;
    if (broadcastManager == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are nulled, so any later unbind call hits the
    // check above and throws.
    this.broadcastManager = null;

    broadcastManager.mRvBroadcasts = null;
    broadcastManager.mLlBroadcastHint = null;
    broadcastManager.mTvBroadcastHint = null;
    broadcastManager.mIvBroadcastHintArrow = null;
    broadcastManager.mIvBroadcastHintLuckyMoney = null;
    broadcastManager.mLlBroadcastParent = null;
  }
}

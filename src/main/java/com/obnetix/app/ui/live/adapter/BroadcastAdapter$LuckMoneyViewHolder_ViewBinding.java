/*
 * Binds the luck money frame and its remark text for luck money rows, after the base binding has
 * filled in the shared text and icon views. Unbind works in the opposite order: first its own two
 * fields, then the base ones.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$LuckMoneyViewHolder_ViewBinding extends
        BroadcastAdapter$BaseViewHolder_ViewBinding {
    private BroadcastAdapter.LuckMoneyViewHolder target;

    @UiThread
    public BroadcastAdapter$LuckMoneyViewHolder_ViewBinding(
            BroadcastAdapter.LuckMoneyViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Needs the luck money layout to be added into the row already, or this lookup throws.
        target.flLuckMoney = Utils.findRequiredViewAsType(source, R.id.fl_luck_money, "field 'flLuckMoney'", FrameLayout.class);
        target.mTvLuckMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_luck_money_remark, "field 'mTvLuckMoneyRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        BroadcastAdapter.LuckMoneyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLuckMoney = null;
        target.mTvLuckMoneyRemark = null;

        super.unbind();
    }
}

/*
 * Looks up the text view and two image views that every broadcast row holder needs and stores them
 * in that holder's fields, and unbind releases them again. Subclass bindings call this constructor
 * first and chain to unbind last.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here means the bindings were already released.
     */
    private BroadcastAdapter.BaseViewHolder target;

    @UiThread
    public BroadcastAdapter$BaseViewHolder_ViewBinding(BroadcastAdapter.BaseViewHolder target, View source) {
        this.target = target;

        // Throws if the row lacks this id or the view is not a TextView.
        target.tvBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_broadcast, "field 'tvBroadcast'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadcastAdapter.BaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBroadcast = null;
        target.ivLevel = null;
        target.ivMedal = null;
    }
}

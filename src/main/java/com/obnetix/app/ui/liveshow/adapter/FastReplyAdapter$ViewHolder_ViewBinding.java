/*
 * Binds the fast-reply row's text view into FastReplyAdapter.ViewHolder.tvContent when
 * ButterKnife.bind runs on that holder, and clears it again on unbind.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FastReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FastReplyAdapter.ViewHolder viewHolder;

    @UiThread
    public FastReplyAdapter$ViewHolder_ViewBinding(FastReplyAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Throws an exception naming tvContent if the row has no tv_content view or that view is
        // not a TextView.
        viewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastReplyAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind finds the holder already nulled and throws instead of clearing twice.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.tvContent = null;
        }
    }
}

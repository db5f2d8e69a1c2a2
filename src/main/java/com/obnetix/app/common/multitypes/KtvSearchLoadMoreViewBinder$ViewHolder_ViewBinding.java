/*
 * Finds the holder's three views by id in the row view and stores them in its fields; unbind
 * clears them again. Binding is one-shot, since unbind nulls the stored holder.
 */
package com.obnetix.app.common.multitypes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class KtvSearchLoadMoreViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private KtvSearchLoadMoreViewBinder.ViewHolder holder;

    @Keep
    public KtvSearchLoadMoreViewBinder$ViewHolder_ViewBinding(KtvSearchLoadMoreViewBinder.ViewHolder holder, View view) {
        this.holder = holder;
        // Throws if the id is missing or the view has another type; the quoted field name is used
        // in that error message.
        holder.flParent = Utils.<FrameLayout>findRequiredViewAsType(view, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        holder.progressBar = Utils.<ProgressBar>findRequiredViewAsType(view, R.id.pb, "field 'progressBar'", ProgressBar.class);
        holder.flFeedback = Utils.<FrameLayout>findRequiredViewAsType(view, R.id.fl_feedback, "field 'flFeedback'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvSearchLoadMoreViewBinder.ViewHolder holder = this.holder;
        // A second unbind call finds the holder already null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.flParent = null;
            holder.progressBar = null;
            holder.flFeedback = null;
        }
    }
}

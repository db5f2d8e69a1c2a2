/*
 * Connects the row holder's RecyclerView to its layout view and later detaches it. The constructor
 * finds rv_live_groups in the source view and stores it on the holder. unbind drops the holder
 * reference and then clears the field.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FollowedLiveGroupWrapperViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public FollowedLiveGroupWrapperViewBinder.ViewHolder holder;

    @UiThread
    public FollowedLiveGroupWrapperViewBinder$ViewHolder_ViewBinding(FollowedLiveGroupWrapperViewBinder.ViewHolder target,
                                                                     View source) {
        this.holder = target;

        target.rvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_groups, "field 'rvLiveGroups'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowedLiveGroupWrapperViewBinder.ViewHolder holder = this.holder;
        // If the holder reference is already null, unbind has already run, so a second call fails
        // here.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        holder.rvLiveGroups = null;
    }
}

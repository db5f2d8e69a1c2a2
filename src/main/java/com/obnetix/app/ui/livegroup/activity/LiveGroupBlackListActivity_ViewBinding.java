/*
 * Connects the list, refresh layout and parent frame of LiveGroupBlackListActivity to views found
 * by id, and clears them on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class LiveGroupBlackListActivity_ViewBinding implements Unbinder {
    public LiveGroupBlackListActivity target;

    @UiThread
    public LiveGroupBlackListActivity_ViewBinding(LiveGroupBlackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGroupBlackListActivity_ViewBinding(LiveGroupBlackListActivity target, View source) {
        this.target = target;

        // The field name passed with each id is used to report a missing or wrongly typed view.
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'mRvUsers'", EmptyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupBlackListActivity target = this.target;
        // A second unbind throws, because the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvUsers = null;
        target.mSwipeRefreshLayout = null;
        target.mFlParent = null;
    }
}

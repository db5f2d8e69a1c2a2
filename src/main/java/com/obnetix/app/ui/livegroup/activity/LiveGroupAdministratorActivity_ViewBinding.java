/*
 * Connects the four view fields of LiveGroupAdministratorActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class LiveGroupAdministratorActivity_ViewBinding implements Unbinder {
    public LiveGroupAdministratorActivity target;

    @UiThread
    public LiveGroupAdministratorActivity_ViewBinding(LiveGroupAdministratorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGroupAdministratorActivity_ViewBinding(LiveGroupAdministratorActivity target, View source) {
        this.target = target;

        // Each lookup names its field so that a missing or mistyped view can be reported against
        // that field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvAssistants = Utils.findRequiredViewAsType(source, R.id.rv_assistants, "field 'mRvAssistants'", EmptyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupAdministratorActivity target = this.target;
        // Unbinding twice throws; the target is dropped before the fields are cleared so a second
        // call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvAssistants = null;
        target.mSwipeRefreshLayout = null;
        target.mViewStub = null;
    }
}

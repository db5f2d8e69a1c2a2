/*
 * Connects the two setting rows of a LiveGroupPublishSettingActivity to its fields and its click
 * handler, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor finds each row by id, stores it on the activity
 * typed as SettingItem, keeps the raw View, and installs a DebouncedClickListener that forwards
 * clicks to onViewClicked. unbind must run once after construction: it clears the activity fields,
 * removes both listeners and drops the kept views.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupPublishSettingActivity_ViewBinding implements Unbinder {

    public LiveGroupPublishSettingActivity target;

    public View authItemView;
    public View durationItemView;

    @UiThread
    public LiveGroupPublishSettingActivity_ViewBinding(LiveGroupPublishSettingActivity target) {
        // This must run after the layout is set, or the required lookups below find no view and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGroupPublishSettingActivity_ViewBinding(final LiveGroupPublishSettingActivity target, View source) {
        this.target = target;
        View view;
        // The description string only feeds the exception message that is raised when the id is
        // missing under source.
        view = Utils.findRequiredView(source, R.id.live_group_show_auth, "field 'mAuthItem' and method 'onViewClicked'");
        target.mAuthItem = Utils.findRequiredViewAsType(view, R.id.live_group_show_auth, "field 'mAuthItem'", SettingItem.class);
        // The raw view is kept so unbind can detach its listener even after the activity field has
        // been cleared.
        authItemView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                // Both rows share one handler, and the activity tells them apart by the view it
                // receives.
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.duration_item, "field 'mDurationItem' and method 'onViewClicked'");
        target.mDurationItem = Utils.findRequiredViewAsType(view, R.id.duration_item, "field 'mDurationItem'", SettingItem.class);
        durationItemView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveGroupPublishSettingActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mAuthItem = null;
        target.mDurationItem = null;

        authItemView.setOnClickListener(null);
        authItemView = null;
        durationItemView.setOnClickListener(null);
        durationItemView = null;
    }
}

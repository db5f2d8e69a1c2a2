/*
 * Looks up the four views by ID under a root view and stores them in the activity's fields, and
 * `unbind()` sets those fields back to null. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set before binding.
 */
package com.obnetix.app.ui.shortvideo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import com.obnetix.app.abo;
import com.obnetix.app.ui.custom.viewpager.VerticalViewPager;

public class ShortVideoActivity_ViewBinding implements Unbinder {
    private ShortVideoActivity activity;

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity activity, View view) {
        // Keeps the activity so that `unbind()` can clear its fields later.
        this.activity = activity;
        activity.mSwipeRefreshLayout = abo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, R.id.short_video_refresh_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mViewPager = abo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, R.id.short_video_view_pager, "field 'mViewPager'", VerticalViewPager.class);
        activity.mFlTutorialHolder = abo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, R.id.fl_tutorial_holder, "field 'mFlTutorialHolder'", FrameLayout.class);
        activity.mCommentsView = abo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, R.id.short_video_comments_view, "field 'mCommentsView'", ShortVideoCommentsView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShortVideoActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The back-reference is cleared before the fields, so the check above throws on every
        // later call.
        this.activity = null;
        activity.mSwipeRefreshLayout = null;
        activity.mViewPager = null;
        activity.mFlTutorialHolder = null;
        activity.mCommentsView = null;
    }
}

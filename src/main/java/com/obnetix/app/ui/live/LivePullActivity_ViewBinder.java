/*
 * Creates the LivePullActivity view binding for ButterKnife, passing the finder, target and source
 * through without change.
 */
package com.obnetix.app.ui.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePullActivity_ViewBinder implements ViewBinder<LivePullActivity> {
    @Override
    public Unbinder bind(Finder finder, LivePullActivity target, Object source) {
        return new LivePullActivity_ViewBinding<>(target, finder, source);
    }
}

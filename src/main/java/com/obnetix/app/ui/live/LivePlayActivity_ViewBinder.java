/*
 * Creates the LivePlayActivity view binding when ButterKnife binds that activity, and passes the
 * finder, target and source through unchanged.
 */
package com.obnetix.app.ui.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePlayActivity_ViewBinder implements ViewBinder<LivePlayActivity> {
    @Override
    public Unbinder bind(Finder finder, LivePlayActivity target, Object source) {
        return new LivePlayActivity_ViewBinding<>(target, finder, source);
    }
}

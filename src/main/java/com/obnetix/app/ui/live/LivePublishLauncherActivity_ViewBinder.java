/*
 * Hands ButterKnife a new LivePublishLauncherActivity_ViewBinding for the launcher activity, and
 * returns it as the Unbinder used to release its views.
 */
package com.obnetix.app.ui.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePublishLauncherActivity_ViewBinder implements ViewBinder<LivePublishLauncherActivity> {
    @Override
    public Unbinder bind(Finder finder, LivePublishLauncherActivity target, Object source) {
        return new LivePublishLauncherActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Builds the LivePublishActivity view binding for ButterKnife and returns it as the Unbinder that
 * later clears that activity's bound views.
 */
package com.obnetix.app.ui.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePublishActivity_ViewBinder implements ViewBinder<LivePublishActivity> {
    @Override
    public Unbinder bind(Finder finder, LivePublishActivity target, Object source) {
        return new LivePublishActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Shows a broadcast with its user in a sticky view. The base presenter holds the activity and
 * view, and each broadcast passed to showBroadcast goes straight to the view for binding.
 */
package com.pelmebex.bidding;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.broadcast.BroadcastWithUser;
import com.obnetix.app.ui.custom.live.sticky.BroadcastWithUserStickyView;

import org.jetbrains.annotations.NotNull;

public final class BroadcastStickyPresenter extends BaseStickyPresenter<BroadcastWithUser, BroadcastWithUserStickyView> {

    public BroadcastStickyPresenter(@NotNull BaseActivity activity, @NotNull BroadcastWithUserStickyView stickyView) {
        super(activity, stickyView);
        // A fixed sticky id is set right after the base constructor, so every instance gets the
        // same id.
        setStickyId(5L);
    }


    @Override
    public void showBroadcast(@NotNull BroadcastWithUser broadcast) {
        getStickyView().bindBroadcast(broadcast);
    }
}

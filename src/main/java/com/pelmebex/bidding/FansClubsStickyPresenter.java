/*
 * Presenter for the fans-club sticky banner in a live room. It draws a FansClubsBroadcast on its
 * view and attaches a click handler that opens the audience dialog and notifies the
 * LiveRoomManager. It also logs one analytics event chosen by the broadcast's type. updateData
 * first lets the base presenter handle the new broadcast and then registers it with the
 * BroadcastManager. Both managers are kept for the presenter's lifetime because the click handler
 * uses them long after bindData returns.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.broadcast.FansClubsBroadcast;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog;

import org.jetbrains.annotations.NotNull;

public final class FansClubsStickyPresenter extends BasePresenter<FansClubsBroadcast, FansClubsStickyView> {
    @NotNull
    public final LiveRoomManager liveRoomManager;
    @NotNull
    public final BroadcastManager broadcastManager;

    public FansClubsStickyPresenter(@NotNull BaseActivity activity, @NotNull LiveRoomManager liveRoomManager,
                                    @NotNull BroadcastManager broadcastManager, @NotNull FansClubsStickyView stickyView) {
        // Java requires super to run first, so the base class receives activity and stickyView
        // before the null checks below run.
        super(activity, stickyView);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(liveRoomManager, "liveRoomManager");
        Intrinsics.checkNotNullParameter(broadcastManager, "broadcastManager");
        Intrinsics.checkNotNullParameter(stickyView, "stickyView");
        this.liveRoomManager = liveRoomManager;
        this.broadcastManager = broadcastManager;
    }

    @Override
    public void updateData(@NotNull FansClubsBroadcast broadcast) {
        Intrinsics.checkNotNullParameter(broadcast, "broadcast");
        // The base update runs before the broadcast manager is told about the broadcast.
        super.updateData(broadcast);
        broadcastManager.addBroadcast(broadcast);
    }

    @Override
    public void bindData(@NotNull FansClubsBroadcast broadcast) {
        Intrinsics.checkNotNullParameter(broadcast, "broadcast");
        getView().bind(broadcast);
        // The lambda captures this broadcast, so a click acts on the broadcast from the most
        // recent bind that set the listener.
        getView().setOnClickListener((view) -> {
            // The third argument is true only for type 2, the type logged below as a renewal; the
            // last two flags are always true and false.
            FansClubsAudienceDialog.Companion.show(getActivity().getSupportFragmentManager(),
                    liveRoomManager.getRoomId(), broadcast.getFansClubsType() == 2, true, false);
            liveRoomManager.onFansClubsClick(broadcast.getFansClubsType());
        });
        // Types other than 1 to 4 are still bound and clickable but log no event.
        switch (broadcast.getFansClubsType()) {
            case 1:
                Analytics.trackEvent("FansClubsAnchorInvite");
                break;
            case 2:
                Analytics.trackEvent("FansClubsRenew");
                break;
            case 3:
                Analytics.trackEvent("FansClubsLevelUp");
                break;
            case 4:
                Analytics.trackEvent("FansClubsWelcome");
                break;
        }
    }
}

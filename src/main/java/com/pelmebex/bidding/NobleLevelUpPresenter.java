package com.pelmebex.bidding;

import android.view.View;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.broadcast.NobleLevelUpBroadcast;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;

import org.jetbrains.annotations.NotNull;

/**
 * The noble level-up sticky of a group room (as FansClubsStickyPresenter is the fans club one):
 * a level-up shows its text on the sticky and joins the room's broadcasts; the sticky and its check
 * button open the noble privileges page, as the broadcast list's noble item does.
 */
public final class NobleLevelUpPresenter extends BasePresenter<NobleLevelUpBroadcast, NobleLevelUpStickyView> {
    @NotNull
    public final BroadcastManager broadcastManager;

    public NobleLevelUpPresenter(@NotNull BaseActivity activity, @NotNull BroadcastManager broadcastManager,
                                 @NotNull NobleLevelUpStickyView stickyView) {
        super(activity, stickyView);
        this.broadcastManager = broadcastManager;
        View.OnClickListener listener = view -> ReactNativeActivity.startNoblePrivilegesPage(getActivity());
        stickyView.setOnClickListener(listener);
        stickyView.getTvCheck().setOnClickListener(listener);
    }

    public void show(@NotNull NobleLevelUpBroadcast broadcast) {
        updateData(broadcast);
        broadcastManager.addBroadcast(broadcast);
    }

    @Override
    public void bindData(@NotNull NobleLevelUpBroadcast broadcast) {
        getView().getTvNobleMsg().setText(broadcast.text);
        getView().setVisibility(View.VISIBLE);
    }

    public void clear() {
        getView().setVisibility(View.GONE);
    }
}

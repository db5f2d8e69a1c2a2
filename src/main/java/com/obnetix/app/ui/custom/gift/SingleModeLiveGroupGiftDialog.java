/*
 * Gift picker for a single-publisher live group. show refuses with a toast when the actor is the
 * current user. Otherwise it stores the show id and the actor's name and adds the dialog under the
 * shared "GiftBaseDialog" tag, which dismissIfShowing later looks up. setupViews takes the host
 * LiveGroupActivity and its current SingleModeLiveGroupFragment. canSendGift compares the stored
 * show and actor with what that fragment reports now, and warns when the page is idle or the
 * publisher has changed. Gifts load by live group id into GiftResultStore and come back from the
 * first cached LiveGroupGiftResult.
 */
package com.obnetix.app.ui.custom.gift;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.LiveGroupGiftResult;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.pelmebex.bidding.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingleModeLiveGroupGiftDialog extends GiftBaseDialog {
    public static final String ARG_LIVE_GROUP_SHOW_ID = "args_live_group_show_id";
    public static final String ARG_LIVE_GROUP_SHOW_ACTOR_NAME = "args_live_group_show_actor_name";

    /**
     * Show id and actor name captured when the dialog opened; canSendGift compares them with the
     * fragment's live values.
     */
    public String showId;
    public String actorName;

    public LiveGroupActivity liveGroupActivity;
    public SingleModeLiveGroupFragment liveGroupFragment;

    /**
     * Set once the publisher-change warning appears. Nothing in this class resets it, so the
     * warning shows at most once per dialog instance.
     */
    public boolean publisherChangeNoticeShown = false;

    public static void dismissIfShowing(FragmentManager fragmentManager) {
        // The tag is shared with the other gift dialogs, so only an instance of this class is
        // dismissed.
        Fragment fragment = fragmentManager.findFragmentByTag("GiftBaseDialog");
        if (fragment instanceof SingleModeLiveGroupGiftDialog) {
            ((SingleModeLiveGroupGiftDialog) fragment).dismissAllowingStateLoss();
        }
    }

    public static void show(
        FragmentManager fragmentManager,
        String liveGroupShowId,
        @NotNull BaseUser liveGroupShowActor,
        @NotNull GiftInitTabContent giftInitTabContent
    ) {
        // Gifting yourself is blocked before the dialog is created.
        if (liveGroupShowActor.isMyself()) {
            ToastUtils.show(R.string.live_group_cannot_send_gift_to_myself_limit);
        } else {
            Bundle args = new Bundle();
            args.putString(SingleModeLiveGroupGiftDialog.ARG_LIVE_GROUP_SHOW_ID, liveGroupShowId);
            args.putString(SingleModeLiveGroupGiftDialog.ARG_LIVE_GROUP_SHOW_ACTOR_NAME, liveGroupShowActor.name);
            args.putParcelable("args_init_tab_content", giftInitTabContent);
            Fragment dialog = new SingleModeLiveGroupGiftDialog();
            dialog.setArguments(args);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, "GiftBaseDialog");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean canSendGift() {
        // With no current actor the name is the empty string, so a non-empty stored name never
        // matches it.
        String currentPublisherName = liveGroupFragment.getActor() == null
            ? ""
            : liveGroupFragment.getActor().name;
        // Page state 100000 blocks sending outright; the non-cancelable notice names the original
        // actor, and its OK button dismisses the gift dialog.
        if (liveGroupFragment.getPageState() == 100000) {
            new AlertDialog.Builder(liveGroupActivity)
                .setMessage(liveGroupActivity.getString(R.string.live_group_gift_sending_idle_notice, actorName))
                .setPositiveButton(R.string.ok, this::onSendIdleConfirm)
                .setCancelable(false)
                .show();
            return false;
        } else if (!showId.equals(liveGroupFragment.getShowId())
            && !actorName.equals(currentPublisherName)
            && !publisherChangeNoticeShown) {
            // Reached only when both the show id and publisher name differ and no warning was
            // shown yet. OK keeps the dialog open so the next press passes; Cancel dismisses it.
            new AlertDialog.Builder(liveGroupActivity)
                .setMessage(liveGroupActivity.getString(R.string.live_group_gift_sending_publisher_change_notice,
                    actorName,
                    currentPublisherName))
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, this::onPublisherChangeCancel)
                .setCancelable(false)
                .show();
            publisherChangeNoticeShown = true;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Observable<GiftResult> loadGifts() {
        // Casts the host to LiveGroupActivity; another host throws ClassCastException.
        return squareService.getLiveGroupGifts(((LiveGroupActivity)getActivity()).getLiveGroupId());
    }

    @Override
    public void onGiftsLoaded(GiftResult giftResult) {
        GiftResultStore.saveLiveGroupGiftTabs(giftResult.tabs);
    }

    @Override
    public List<GiftTab> getCachedTabs() {
        // Empty list instead of null when nothing is cached.
        LiveGroupGiftResult liveGroupGiftResult = realm.where(LiveGroupGiftResult.class).findFirst();
        if (liveGroupGiftResult != null) {
            return liveGroupGiftResult.getTabs();
        }
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public String getShowId() {
        // Returns the fragment's current show id, not the id stored at opening.
        return liveGroupFragment.getShowId();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Must run before canSendGift or getShowId, both of which dereference liveGroupFragment.
        liveGroupActivity = (LiveGroupActivity) getActivity();
        liveGroupFragment = (SingleModeLiveGroupFragment) liveGroupActivity.getCurrentFragment();
        showId = getArguments().getString(ARG_LIVE_GROUP_SHOW_ID);
        actorName = getArguments().getString(ARG_LIVE_GROUP_SHOW_ACTOR_NAME);
    }

    private void onSendIdleConfirm(DialogInterface dialog, int which) {
        dismissAllowingStateLoss();
    }

    /**
     * Cancel on the publisher-change warning closes the gift dialog.
     */
    public final void onPublisherChangeCancel(DialogInterface dialog, int which) {
        dismissAllowingStateLoss();
    }
}

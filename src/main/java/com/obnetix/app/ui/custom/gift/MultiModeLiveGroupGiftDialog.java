/*
 * Gift picker for a multi-seat live group, where the gift goes to one chosen performer.
 * showWithTabContent puts four things into the dialog's arguments: the show id, the show's actor
 * as receiver, a single-publisher flag and the starting tab. It then adds the dialog under the
 * shared tag "GiftBaseDialog". setupViews needs a LiveGroupActivity host whose current fragment is
 * a MultiModeLiveGroupFragment; it inflates a receiver header into the message area and fills it
 * through bindShow. canSendGift checks the receiver against the current user and against the
 * fragment's occupied seats. Gifts are fetched by live group id and saved to GiftResultStore, and
 * cached tabs are read back from the first stored LiveGroupGiftResult.
 */
package com.obnetix.app.ui.custom.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obnetix.app.R;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.LiveGroupGiftResult;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MultiModeLiveGroupGiftDialog extends GiftBaseDialog {
    /**
     * ARG_LIVE_GROUP_SHOW_ID holds the same string as the key of the same name in
     * SingleModeLiveGroupGiftDialog.
     */
    public static final String ARG_LIVE_GROUP_SHOW_ID = "args_live_group_show_id";
    public static final String ARG_LIVE_GROUP_RECEIVER = "args_live_group_receiver";
    public static final String ARG_LIVE_GROUP_ONLY_ONE_PUBLISHER = "args_live_group_only_one_publisher";

    /**
     * Target show and receiver; bindShow replaces both, and getShowId and canSendGift read them.
     */
    public String showId;
    public BaseUser receiver;

    public LiveGroupActivity liveGroupActivity;
    public MultiModeLiveGroupFragment liveGroupFragment;

    public LinearLayout infoLayout;

    public ImageView avatarView;
    public TextView nameView;
    public TextView switchReceiverHintView;

    public static void show(FragmentManager fragmentManager, LiveGroupShowSync liveGroupShowSync, boolean onlyOnePublisher) {
        // Opens on the tab from GiftInitTabContent.defaultTab.
        showWithTabContent(fragmentManager, liveGroupShowSync, onlyOnePublisher, GiftInitTabContent.defaultTab());
    }

    public static void showWithTabContent(
        FragmentManager fragmentManager,
        LiveGroupShowSync liveGroupShowSync,
        boolean onlyOnePublisher,
        @NotNull GiftInitTabContent giftInitTabContent) {
        Bundle args = new Bundle();
        // The receiver stored here is the show's actor; bindShow can replace it after setup
        // without touching these arguments.
        args.putString(MultiModeLiveGroupGiftDialog.ARG_LIVE_GROUP_SHOW_ID, liveGroupShowSync.showId);
        args.putParcelable(MultiModeLiveGroupGiftDialog.ARG_LIVE_GROUP_RECEIVER, liveGroupShowSync.actor);
        args.putBoolean(MultiModeLiveGroupGiftDialog.ARG_LIVE_GROUP_ONLY_ONE_PUBLISHER, onlyOnePublisher);
        args.putParcelable("args_init_tab_content", giftInitTabContent);
        Fragment dialog = new MultiModeLiveGroupGiftDialog();
        dialog.setArguments(args);
        // commitAllowingStateLoss lets the add go through after the host has saved its state
        // instead of throwing, at the cost that the dialog may not be restored.
        fragmentManager.beginTransaction()
            .add(dialog, "GiftBaseDialog")
            .commitAllowingStateLoss();
    }

    @Override
    public boolean canSendGift() {
        // Sending to yourself is refused with a toast before any seat check.
        if (MyProfileStore.isCurrentUser(receiver.id)) {
            ToastUtils.show(R.string.live_group_cannot_send_gift_to_myself_limit);
            return false;
        } else {
            boolean isInShow = false;
            // Scans every seat without stopping at the first match and skips seats whose show is
            // null, so with no occupied seats, or none held by the receiver, isInShow stays false.
            for (LiveGroupShowingPlaceSync showingPlace : liveGroupFragment.showingPlaces) {
                if (showingPlace.show != null && receiver.id.equals(showingPlace.show.actor.id)) {
                    isInShow = true;
                }
            }
            if (!isInShow) {
                // The notice is not cancelable, so the user must press OK, which dismisses the
                // whole gift dialog through onDismissClick.
                new AlertDialog.Builder(liveGroupActivity)
                    .setMessage(liveGroupActivity.getString(R.string.live_group_gift_sending_idle_notice,
                        receiver.name))
                    .setPositiveButton(R.string.ok, this::onDismissClick)
                    .setCancelable(false)
                    .show();
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public Observable<GiftResult> loadGifts() {
        // The cast assumes the host is a LiveGroupActivity; any other host throws
        // ClassCastException here.
        return squareService.getLiveGroupGifts(((LiveGroupActivity)getActivity()).getLiveGroupId());
    }

    @Override
    public void onGiftsLoaded(GiftResult giftResult) {
        GiftResultStore.saveLiveGroupGiftTabs(giftResult.tabs);
    }

    @Override
    public List<GiftTab> getCachedTabs() {
        // Reads only the first stored LiveGroupGiftResult; when none is stored an empty list is
        // returned instead of null.
        LiveGroupGiftResult liveGroupGiftResult = realm.where(LiveGroupGiftResult.class).findFirst();
        if (liveGroupGiftResult != null) {
            return liveGroupGiftResult.getTabs();
        }
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public String getShowId() {
        return showId;
    }

    @Override
    public int getDialogHeight() {
        return CommonUtils.getDimenPixelOffset(R.dimen.live_group_multi_gift_dialog_height);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        receiver = getArguments().getParcelable(ARG_LIVE_GROUP_RECEIVER);

        liveGroupActivity = (LiveGroupActivity) getActivity();
        // The current fragment must be the multi-mode one, because canSendGift reads its
        // showingPlaces.
        liveGroupFragment = (MultiModeLiveGroupFragment) liveGroupActivity.getCurrentFragment();

        // Inflated without a parent, so the header gets its layout params only when it is added to
        // the container below.
        View layout = LayoutInflater.from(liveGroupActivity).inflate(R.layout.layout_live_group_multi_gift_dialog_announcement, null, false);
        avatarView = layout.findViewById(R.id.iv_avatar);
        nameView = layout.findViewById(R.id.tv_name);
        switchReceiverHintView = layout.findViewById(R.id.tv_click_to_switch_receiver);
        infoLayout = layout.findViewById(R.id.ll_info);

        // addView supplies default layout params, which is why getLayoutParams is non-null on the
        // next line; index 0 places the header before the container's existing children.
        mFlMsgContainer.addView(layout, 0);
        layout.getLayoutParams().height = CommonUtils.dpToPxInt(31);

        // The banner group gets a bottom margin equal to getDialogHeight in pixels, keeping it
        // that far above the bottom of its parent.
        ViewGroup.MarginLayoutParams giftBannerLayoutParams = (ViewGroup.MarginLayoutParams) mFlGiftBannerGroup.getLayoutParams();
        giftBannerLayoutParams.bottomMargin = getDialogHeight();
        mFlGiftBannerGroup.setLayoutParams(giftBannerLayoutParams);

        // bindShow sets showId and receiver from the arguments and loads the header avatar and
        // name.
        bindShow(getArguments().getString(ARG_LIVE_GROUP_SHOW_ID), getArguments().getParcelable(ARG_LIVE_GROUP_RECEIVER));

        boolean onlyOnePublisher = getArguments().getBoolean(ARG_LIVE_GROUP_ONLY_ONE_PUBLISHER);
        // When the flag is set the hint is hidden and the info row gets no click handler;
        // otherwise tapping the row calls onInfoClick.
        if (onlyOnePublisher) {
            switchReceiverHintView.setVisibility(View.GONE);
        } else {
            switchReceiverHintView.setVisibility(View.VISIBLE);
            infoLayout.setOnClickListener(this::onInfoClick);
        }
    }

    /**
     * Button listener for the idle notice; dismissAllowingStateLoss avoids an exception if the
     * state was already saved.
     */
    public final void onDismissClick(DialogInterface dialog, int which) {
        dismissAllowingStateLoss();
    }

    private void onInfoClick(View view) {
        // Hands off to LiveGroupGiftLauncher with the host activity.
        LiveGroupGiftLauncher.INSTANCE.showGiftDialog(liveGroupActivity);
    }

    /**
     * Can be called again after setup to retarget the dialog; nameView must already be inflated,
     * so calls before setupViews fail.
     */
    public void bindShow(String showId, BaseUser actor) {
        this.showId = showId;
        this.receiver = actor;
        // The avatar is drawn with 21dp rounded corners, and the name goes through truncateText
        // with a limit of 10.
        ImageLoader4.with(this).load(receiver.photoUrl).roundedCorners(CommonUtils.dpToPxInt(21)).into(avatarView);
        nameView.setText(CommonUtils.truncateText(receiver.name, 10));
    }
}

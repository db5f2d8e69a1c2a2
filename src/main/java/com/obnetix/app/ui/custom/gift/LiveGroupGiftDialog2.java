/*
 * Gift dialog for the multi-mode live group screen. The static launchers pack the show id, the
 * receiving actor, a one-publisher flag and the initial tab into arguments, then add the dialog in
 * a transaction. setupViews reads those arguments back, puts a receiver strip (avatar, shortened
 * name, switch tip) at the top of the message container, and binds the show. Gifts are fetched by
 * the host activity's room id and saved on load, while cached tabs come from the first
 * LiveGroupGiftResult in realm. Before a send, canSendGift checks that the receiver is not the
 * current user and is the actor of a show on a showing place.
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
import androidx.fragment.app.FragmentManager;

import com.pelmebex.bidding.MyProfileStore;
import com.obnetix.app.R;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.LiveGroupGiftResult;
import com.pelmebex.bidding.ImageLoader4;
import androidx.annotation.NonNull;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupGiftDialog2 extends GiftBaseDialog {

    /**
     * Argument keys written by showWithTabContent and read back in setupViews.
     */
    public static final String KEY_SHOW_ID = "args_live_group_show_id";
    public static final String KEY_RECEIVER = "args_live_group_receiver";
    public static final String KEY_ONLY_ONE_PUBLISHER = "args_live_group_only_one_publisher";

    public TextView switchReceiverTip;
    public ImageView avatarView;
    public TextView nameView;
    public String showId;
    public LinearLayout infoLayout;
    /**
     * Set from the arguments in setupViews and again by bindShow; canSendGift reads its id, so it
     * must be bound before a send.
     */
    public BaseUser receiver;
    /**
     * The host's current fragment, which canSendGift asks for the showing places.
     */
    public MultiModeLiveGroupFragment fragment;
    public LiveGroupActivity activity;

    private void onInfoClicked(View view) {
        // Only wired as a click listener when there is more than one publisher; it hands the host
        // activity to LiveGroupGiftLauncher.
        LiveGroupGiftLauncher.INSTANCE.showGiftDialog(activity);
    }

    public static void show2(FragmentManager fm, LiveGroupShowSync show, boolean onlyOnePublisher) {
        // Opens on the default tab; show must not be null, because its showId and actor are read.
        showWithTabContent(fm, show, onlyOnePublisher, GiftInitTabContent.defaultTab());
    }

    public static void showWithTabContent(
            FragmentManager fm,
            LiveGroupShowSync show,
            boolean onlyOnePublisher,
            @NonNull GiftInitTabContent initTabContent) {
        Bundle args = new Bundle();
        args.putString(KEY_SHOW_ID, show.showId);
        args.putParcelable(KEY_RECEIVER, show.actor);
        args.putBoolean(KEY_ONLY_ONE_PUBLISHER, onlyOnePublisher);
        args.putParcelable("args_init_tab_content", initTabContent);
        GiftBaseDialog dialog = new LiveGroupGiftDialog2();
        dialog.setArguments(args);
        // commitAllowingStateLoss lets this run after the host has saved its state without
        // throwing, at the cost of the dialog possibly not being restored.
        fm.beginTransaction()
                .add(dialog, "GiftBaseDialog")
                .commitAllowingStateLoss();
    }

    @Override
    public int getDialogHeight() {
        return CommonUtils.getDimenPixelOffset(R.dimen.live_group_multi_gift_dialog_height);
    }

    @Override
    public void onGiftsLoaded(GiftResult result) {
        GiftResultStore.saveLiveGroupGiftTabs(result.tabs);
    }

    @Override
    public Observable<GiftResult> loadGifts() {
        // The host must be a LiveGroupActivity, or the cast throws ClassCastException.
        return squareService.getLiveGroupGifts(((LiveGroupActivity) getActivity()).getRoomId());
    }

    @Override
    public List<GiftTab> getCachedTabs() {
        LiveGroupGiftResult result = realm.where(LiveGroupGiftResult.class).findFirst();
        // Gives an empty list when no gift result has been cached yet.
        return result != null ? result.getTabs() : new ArrayList<>();
    }

    @Nullable
    @Override
    public String getShowId() {
        return showId;
    }

    @Override
    public void setupViews() {
        // The base class's setup runs before the strip is inserted into its containers.
        super.setupViews();
        receiver = getArguments().getParcelable(KEY_RECEIVER);
        activity = (LiveGroupActivity) getActivity();
        // setupViews expects the current fragment to be a MultiModeLiveGroupFragment; any other
        // type makes the cast throw.
        fragment = (MultiModeLiveGroupFragment) activity.getCurrentFragment();
        View announcementTextView = LayoutInflater.from(activity).inflate(
                R.layout.layout_live_group_multi_gift_dialog_announcement, null, false);
        avatarView = (ImageView) announcementTextView.findViewById(R.id.iv_avatar);
        nameView = (TextView) announcementTextView.findViewById(R.id.tv_name);
        switchReceiverTip = (TextView) announcementTextView.findViewById(R.id.tv_click_to_switch_receiver);
        infoLayout = (LinearLayout) announcementTextView.findViewById(R.id.ll_info);
        // Index 0 puts the strip above whatever the message container already holds.
        mFlMsgContainer.addView(announcementTextView, 0);
        // The layout was inflated without a parent, so it has no layout params until addView
        // supplies them; setting the height before this line would hit null.
        announcementTextView.getLayoutParams().height = CommonUtils.dpToPxInt(31.0f);
        // keep the gift banner above the dialog
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mFlGiftBannerGroup.getLayoutParams();
        mlp.bottomMargin = getDialogHeight();
        mFlGiftBannerGroup.setLayoutParams(mlp);
        // avatarView and nameView must already be found above, since bindShow writes into them.
        bindShow(getArguments().getString(KEY_SHOW_ID), (BaseUser) getArguments().getParcelable(KEY_RECEIVER));
        boolean onlyOnePublisher = getArguments().getBoolean(KEY_ONLY_ONE_PUBLISHER);
        // With one publisher the switch tip is hidden and the strip gets no click listener.
        if (onlyOnePublisher) {
            switchReceiverTip.setVisibility(View.GONE);
        } else {
            switchReceiverTip.setVisibility(View.VISIBLE);
            infoLayout.setOnClickListener(this::onInfoClicked);
        }
    }

    public final void onOkClicked(DialogInterface dialogInterface, int i) {
        // Acknowledging the idle-notice alert also closes the gift dialog.
        dismissAllowingStateLoss();
    }

    public void bindShow(String showId, BaseUser receiver) {
        this.showId = showId;
        this.receiver = receiver;
        // The avatar is loaded at a 21dp size to match the strip.
        ImageLoader4.with(this)
                .load(receiver.photoUrl)
                .override(CommonUtils.dpToPxInt(21.0f))
                .into(avatarView);
        // The name is shortened to 10 by CommonUtils.truncateText so it fits the strip.
        nameView.setText(CommonUtils.truncateText(receiver.name, 10));
    }

    // the receiver must not be the current user and must be on one of the showing places
    @Override
    public boolean canSendGift() {
        // Sending to oneself is refused with a toast before any places are scanned.
        if (MyProfileStore.isCurrentUser(receiver.id)) {
            ToastUtils.showToast(R.string.live_group_cannot_send_gift_to_myself_limit);
            return false;
        }
        boolean isValidTarget = false;
        // Places without a show are skipped, and the loop keeps going after a match without
        // changing the result; for places [A, empty, B] and receiver B it ends with true.
        for (LiveGroupShowingPlaceSync place : fragment.getShowingPlaces()) {
            LiveGroupShowSync show = place.show;
            if (show != null) {
                if (receiver.id.equals(show.actor.id)) {
                    isValidTarget = true;
                }
            }
        }
        // A non-cancelable alert names the receiver, and its OK button dismisses this dialog
        // through onOkClicked.
        if (!isValidTarget) {
            String message = activity.getString(R.string.live_group_gift_sending_idle_notice, receiver.name);
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, this::onOkClicked)
                    .setCancelable(false)
                    .show();
        }
        return isValidTarget;
    }
}

/*
 * Gift picker for a live group show. showDialog puts the show id and actor name into the fragment
 * arguments, and init reads them back and shows a highlighted announcement. Sending builds a
 * WebSocketGiftTextFrame from the gift id, the host activity's current show id and any combo id,
 * converts it to JSON with Gson and hands it to the gift sender. Combo start and end run only
 * after canSendGift passes; it checks the activity's show type and whether the publisher has
 * changed since the dialog opened.
 */
package com.obnetix.app.ui.custom.gift;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.events.live.WebSocketGiftTextFrame;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.ui.livegroup.LiveGroupActivity;

public class LiveGroupGiftDialog extends GiftBaseDialog {
    public static final String ARG_SHOW_ID = "args_live_group_show_id";
    public static final String ARG_SHOW_ACTOR_NAME = "args_live_group_show_actor_name";

    private LiveGroupActivity activity;
    private String showId;
    private String actorName;
    private boolean publisherChangeNoticeShown = false;

    /**
     * The dialog is added under the tag "GiftBaseDialog", the same tag NormalGiftDialog uses.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    public static void showDialog(FragmentManager fragmentManager, String showId, String showActorName) {
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_ID, showId);
        args.putString(ARG_SHOW_ACTOR_NAME, showActorName);
        LiveGroupGiftDialog dialog = new LiveGroupGiftDialog();
        dialog.setArguments(args);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "GiftBaseDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void sendGiftMessage(ReceivedGift receivedGift, ComboGift comboGift) {
        // The show id comes from the activity at send time, not from the showId argument, so the
        // frame follows the show that is live now.
        WebSocketGiftTextFrame webSocketGiftTextFrame = new WebSocketGiftTextFrame(receivedGift.gift.id, activity.getShowId(),
                comboGift == null ? null : comboGift.realmGet$id());
        getGiftSender().sendGift(
                receivedGift,
                comboGift,
                mGson.toJson(webSocketGiftTextFrame)
        );
    }

    private void showAnnouncement(String actorName) {
        mLlAnnouncement.setVisibility(View.VISIBLE);

        // actorName must not be null. The span runs from 4 to 4 plus the name length, so the name
        // "Ann" gets the opaque ARGB colour over characters 4 to 7.
        SpannableString spannableString = new SpannableString(getString(R.string.live_group_gift_announcement, actorName));
        // highlight the actor name, which starts at index 4 of the announcement
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF3B57), 4, actorName.length() + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAnnouncement.setText(spannableString);
    }

    @Override
    protected void init() {
        super.init();
        // The host must be a LiveGroupActivity, or this cast throws.
        activity = (LiveGroupActivity) getActivity();
        showId = getArguments().getString(ARG_SHOW_ID);
        actorName = getArguments().getString(ARG_SHOW_ACTOR_NAME);

        showAnnouncement(actorName);
    }

    @Override
    protected boolean supportsCombo() {
        return false;
    }

    @Override
    protected void onComboStart() {
        if (canSendGift()) {
            super.onComboStart();
        }
    }

    @Override
    protected void onComboEnd() {
        if (canSendGift()) {
            super.onComboEnd();
        }
    }

    private boolean canSendGift() {
        String publisherName = "";
        // With no publisher the name stays empty, so any non-empty actor name counts as different
        // from it.
        if (activity.getPublisher() != null) {
            publisherName = activity.getPublisher().name;
        }

        // While the activity reports show type 100000, every call shows a blocking alert and
        // returns false. Its OK button closes the whole gift dialog.
        if (activity.getShowType() == 100000) {
            String message = activity.getString(R.string.live_group_gift_sending_idle_notice, actorName);
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dismissAllowingStateLoss();
                    })
                    .setCancelable(false)
                    .show();
            return false;
        }

        // This notice fires only once per dialog instance. The first combo start after a publisher
        // change is blocked, and later calls return true. OK keeps the dialog open and Cancel
        // closes it.
        if (!showId.equals(activity.getShowId()) &&
                !actorName.equals(publisherName) &&
                !publisherChangeNoticeShown) {
            String message = activity.getString(R.string.live_group_gift_sending_publisher_change_notice, actorName, publisherName);
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dismissAllowingStateLoss();
                    })
                    .setCancelable(false)
                    .show();
            publisherChangeNoticeShown = true;
            return false;
        }

        return true;
    }

    /**
     * This changes only the shown text. The actorName field keeps its first value, so canSendGift
     * still compares the publisher against the name from the arguments.
     */
    public void updateAnnouncement(String actorName) {
        showAnnouncement(actorName);
    }
}

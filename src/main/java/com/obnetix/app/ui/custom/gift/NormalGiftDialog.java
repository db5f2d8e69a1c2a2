/*
 * Gift picker for ordinary shows. It is added with no arguments, sends a frame holding only the
 * gift id and any combo id, and turns combos on. The JSON goes to the same gift sender the group
 * dialog uses.
 */
package com.obnetix.app.ui.custom.gift;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.events.live.WebSocketGiftTextFrame;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.db.ComboGift;

public class NormalGiftDialog extends GiftBaseDialog {
    /**
     * The dialog is added under the tag shared with LiveGroupGiftDialog, and the commit goes
     * through even after state has been saved.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        NormalGiftDialog dialog = new NormalGiftDialog();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "GiftBaseDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void sendGiftMessage(ReceivedGift receivedGift, ComboGift comboGift) {
        WebSocketGiftTextFrame webSocketGiftTextFrame = new WebSocketGiftTextFrame(receivedGift.gift.id,
                comboGift == null ? null : comboGift.realmGet$id());
        getGiftSender().sendGift(
                receivedGift,
                comboGift,
                mGson.toJson(webSocketGiftTextFrame)
        );
    }

    @Override
    protected boolean supportsCombo() {
        return true;
    }
}

/*
 * Concrete lucky money packet. The constructor passes every value to BaseReceivedLuckyMoney,
 * showLuckyMoneyDialog opens LuckyMoneyDialog for this packet's id with false as the third
 * argument, and createBroadcast wraps the packet in a LuckyMoneyBroadcast for the chat.
 */
package com.obnetix.app.model.data.broadcast;

import androidx.fragment.app.FragmentManager;

import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;

import org.jetbrains.annotations.NotNull;

public class ReceivedLuckyMoney extends BaseReceivedLuckyMoney {

    public ReceivedLuckyMoney(
            String id,
            LiveRoomUser sender,
            String fromName,
            String text,
            String chatText,
            boolean autoPopup
    ) {
        super(id, sender, fromName, text, chatText, autoPopup);
    }

    @Override
    public void showLuckyMoneyDialog(@NotNull FragmentManager fragmentManager) {
        LuckyMoneyDialog.show(fragmentManager, getId(), false);
    }

    @Override
    @NotNull
    public LuckyMoneyBroadcast createBroadcast() {
        /*
          fromName 是标签,chatText 是公屏上面的文本
         */
         return new LuckyMoneyBroadcast(this);
    }
}

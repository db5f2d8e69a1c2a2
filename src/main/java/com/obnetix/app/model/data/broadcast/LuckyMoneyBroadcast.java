/*
 * Chat broadcast for a received lucky money packet, keeping the packet's id and its getText value
 * as the remark. The chat text shown comes from getChatText, not from getText.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

public class LuckyMoneyBroadcast extends BroadcastWithUser {

    public String luckyMoneyId;

    public String luckyMoneyRemark;

    //fromName是标签
    public LuckyMoneyBroadcast(ReceivedLuckyMoney receivedLuckyMoney) {
        super(receivedLuckyMoney.getSender(),
                receivedLuckyMoney.getFromName(),
                receivedLuckyMoney.getChatText(),
                "");
        luckyMoneyId = receivedLuckyMoney.getId();
        luckyMoneyRemark = receivedLuckyMoney.getText();
    }

    @Override public boolean canShowProfile() {
        // A fromName label hides the profile; without one, the sender's own name shows and the
        // profile is allowed.
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}

/*
 * Chat entry for a lucky-money packet. The displayed line is the packet's chatText, while the
 * packet's own text is kept as luckyMoneyRemark alongside its id. A received packet supplies the
 * sender, name override and texts. The static factory builds one for the current user with a null
 * name override, autoPopup false and chat text from a string resource, so the sender's own name
 * shows and the profile can open.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class LuckyMoneyBroadcast extends BroadcastWithUser {
    // from is sender

    public String luckyMoneyId;
    public String luckyMoneyRemark;

    public LuckyMoneyBroadcast(ReceivedLuckyMoney receivedLuckyMoney) {
        super(receivedLuckyMoney.sender, receivedLuckyMoney.fromName, receivedLuckyMoney.chatText, "");
        luckyMoneyId = receivedLuckyMoney.id;
        luckyMoneyRemark = receivedLuckyMoney.text;
    }

    @Override
    public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    @Override
    public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    public static LuckyMoneyBroadcast getMyLuckyMoneyBroadcast(String id, String text) {
        ShowAudience showAudience = ShowAudience.getMyselfObject();
        ReceivedLuckyMoney receivedLuckyMoney = new ReceivedLuckyMoney(showAudience, id, text,
                null, false, ViewUtils.getString(R.string.lucky_money_broadcast_content));
        LuckyMoneyBroadcast luckyMoneyBroadcast = new LuckyMoneyBroadcast(receivedLuckyMoney);
        return luckyMoneyBroadcast;
    }
}

/*
 * A lucky-money chat line built from a ReceivedLuckMoney: chatText is shown as the message, while
 * id and text are kept as luckMoneyId and luckMoneyRemark. The name fallback and profile rule
 * match the other guide broadcasts.
 */
package com.obnetix.app.model.data.live.broadcast;

import android.text.TextUtils;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.live.ShowAudience;

public class LuckMoneyBroadcast extends BroadcastWithUser {
    public String luckMoneyId;
    public String luckMoneyRemark;

    public LuckMoneyBroadcast(ReceivedLuckMoney receivedLuckMoney) {
        super(receivedLuckMoney.sender, receivedLuckMoney.fromName, receivedLuckMoney.chatText, "");
        this.luckMoneyId = receivedLuckMoney.id;
        this.luckMoneyRemark = receivedLuckMoney.text;
    }

    @Override
    public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    @Override
    public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    /**
     * Passes a null fromName, so the current user's name is shown and the profile may be opened.
     * autoPopup is false, and the chat text is the luck_money_broadcast_content resource; the text
     * argument becomes only the remark.
     */
    public static LuckMoneyBroadcast getMyLuckMoneyBroadcast(String id, String text) {
        ReceivedLuckMoney receivedLuckMoney = new ReceivedLuckMoney(ShowAudience.getMyselfObject(), id, text, null, false, ViewUtils.getString(R.string.luck_money_broadcast_content));
        return new LuckMoneyBroadcast(receivedLuckMoney);
    }
}

/*
 * Gson-mapped lucky-money record that implements ILuckyMoneyInfo by returning its own fields. The
 * interface methods give back the sender, the status, the grabbed-detail flag and the caller's own
 * grab result, without converting any of them.
 */
package com.obnetix.app.model.data.luckymoney;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.timerluckymoney.ILuckyMoneyInfo;
import com.obnetix.app.model.data.user.BaseUser;

import org.jetbrains.annotations.NotNull;

public class LuckyMoneyInfo implements ILuckyMoneyInfo<LuckyMoneyGrabResult> {

    public static final int LUCKY_MONEY_STATUS_GRABBING = 0;
    public static final int LUCKY_MONEY_STATUS_GRAB_END = 1;
    public static final int LUCKY_MONEY_STATUS_EXPIRED = 2;
    public static final int SOURCE_KTV_IN_LIVE_GROUP = 7;

    public String id;

    public BaseUser sender;

    @Nullable
    public String text;

    public int status;

    public int source;

    @Nullable
    @SerializedName("my_grab")
    public LuckyMoneyGrabResult myGrab;

    public int amount;

    @SerializedName("currency_type")
    public int currencyType;

    /**
     * Returned by showGrabbedDetailUI; false when the key is absent.
     */
    @SerializedName("is_need_grabbed_detail")
    public boolean isNeedGrabbedDetail;

    @NotNull
    @Override
    public BaseUser getInfoSender() {
        return sender;
    }

    @Override
    public int getInfoStatus() {
        return status;
    }

    @Override
    public boolean showGrabbedDetailUI() {
        return isNeedGrabbedDetail;
    }

    @Nullable
    @Override
    public LuckyMoneyGrabResult getLuckyMoneyGrabResult() {
        // Null when the response has no my_grab entry.
        return myGrab;
    }
}

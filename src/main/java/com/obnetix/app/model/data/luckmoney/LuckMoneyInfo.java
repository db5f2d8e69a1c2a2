/*
 * Gson-mapped red packet message holding the sender, text, the user's own grab from "my_grab", a
 * status and a detail flag.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

/**
 * 有福红包消息体
 */

public class LuckMoneyInfo {

    /**
     * Values for status: 0 while grabbing is open and 1 once it has ended.
     */
    public static final int LUCK_MONEY_STATUS_GRABBING = 0;
    public static final int LUCK_MONEY_STATUS_GRAB_END = 1;

    public String id;

    public ShowAudience sender;

    public String text;

    @SerializedName("my_grab")
    public LuckMoneyMyGrab myGrab;

    public int status;

    @SerializedName("is_need_grabbed_detail")
    public boolean isNeedGrabbedDetail;
}

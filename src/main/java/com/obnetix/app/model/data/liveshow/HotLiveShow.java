/*
 * Pairs a live show with its hot value and formats that value into the hot-value string resource.
 */
package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.R;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.ViewUtils;

public class HotLiveShow {
    @SerializedName("hot_value")
    public int hotValue;

    @SerializedName("live_show")
    public LiveShow liveShow;

    public String getHotValueStr() {
        return ViewUtils.getString(R.string.live_show_hot_value_holder, ViewUtils.formatNumber(hotValue));
    }

    /**
     * Gives the same formatting as getHotValueStr, for callers that hold only the number.
     */
    public static String sGetHotValueStr(int hotValue) {
        return ViewUtils.getString(R.string.live_show_hot_value_holder, ViewUtils.formatNumber(hotValue));
    }
}

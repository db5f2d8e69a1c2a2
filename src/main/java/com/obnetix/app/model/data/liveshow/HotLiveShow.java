package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.R;
import com.obnetix.app.JsonKey;
import com.obnetix.app.ViewUtils;

public class HotLiveShow {
    @JsonKey("hot_value")
    public int hotValue;

    @JsonKey("live_show")
    public LiveShow liveShow;

    /**
     * The hot value is formatted by ViewUtils and then placed into the holder string.
     */
    public String getHotValueStr() {
        return ViewUtils.getString(R.string.live_show_hot_value_holder, ViewUtils.formatNumber(hotValue));
    }

    /**
     * Gives the same text as getHotValueStr for callers that have only the number.
     */
    public static String sGetHotValueStr(int hotValue) {
        return ViewUtils.getString(R.string.live_show_hot_value_holder, ViewUtils.formatNumber(hotValue));
    }
}

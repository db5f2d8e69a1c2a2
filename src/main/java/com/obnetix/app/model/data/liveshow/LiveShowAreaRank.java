/*
 * Area rank of a live show; getDescription joins area and rank, so area X and rank 3 give "X 第3".
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowAreaRank {
    @SerializedName("hot_value")
    public int hotValue;

    public String rank;
    public String area;

    public String getDescription() {
        return "" + area + " " + "第" + rank;
    }
}

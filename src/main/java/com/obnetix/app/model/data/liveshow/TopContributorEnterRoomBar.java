/*
 * Message bar that adds a rank name, read from rank_name, to the shared text and user fields.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class TopContributorEnterRoomBar extends LiveShowUserMessageBar {

    @SerializedName("rank_name")
    public String rankName;

    public TopContributorEnterRoomBar() {}
}

/*
 * Gson model announcing a game by game_id and its chapter count.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

public class FTLGameSync {

    @SerializedName("game_id")
    public String gameId;

    @SerializedName("chapters_count")
    public int chaptersCount;

}

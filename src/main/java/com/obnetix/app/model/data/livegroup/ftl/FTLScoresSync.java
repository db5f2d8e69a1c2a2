/*
 * Gson model of a game's score list under its game_id.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FTLScoresSync {

    @SerializedName("game_id")
    public String gameId;

    public List<FTLScore> scores;


}

package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

/**
 * Read from the game_id key.
 */
public class FTLReadyResult {

    @SerializedName("game_id")
    public String gameId;

}

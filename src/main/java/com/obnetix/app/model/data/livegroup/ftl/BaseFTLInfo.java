/*
 * Base Gson model with a game_id and round number, inherited by several game messages.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

public class BaseFTLInfo {

    @SerializedName("game_id")
    public String gameId;

    public int round;

}

/*
 * Request body reporting a round's answer: answer_type takes one of the two constants, normal or
 * grab, alongside a success flag.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

public class FTLSongIdentifyRequest {

    public static final int ANSWER_TYPE_NORMAL = 0;
    public static final int ANSWER_TYPE_GRAB = 1;

    public int round;

    @SerializedName("answer_type")
    public int answerType;

    public boolean success;

    public FTLSongIdentifyRequest(int round, int answerType, boolean success) {
        this.round = round;
        this.answerType = answerType;
        this.success = success;
    }

}

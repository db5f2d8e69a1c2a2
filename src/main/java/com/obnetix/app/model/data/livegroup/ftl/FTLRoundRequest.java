package com.obnetix.app.model.data.livegroup.ftl;

/**
 * Sent with key round, since the field is unannotated.
 */
public class FTLRoundRequest {

    public int round;

    public FTLRoundRequest(int round) {
        this.round = round;
    }

}

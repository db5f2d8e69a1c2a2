package com.ex.videosdk.domain.dto;

/**
 * One platform's answer in a bidding round: its eCPM and the reason bits of the answer.
 */
public class AdvBidStrategyResult {
    private int ecpm;
    private int reason;

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}

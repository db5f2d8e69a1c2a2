package com.pelmebex.bidding;

/** Receives each frame's pitch estimate (AccompanyPlayer, AccompanyLoader); called on the dispatcher's thread. */
public interface AudioEventListener {
    void onAudioEvent(EstimateResult result, AudioLevel audioLevel);
}

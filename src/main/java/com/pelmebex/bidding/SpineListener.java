package com.pelmebex.bidding;

import com.esotericsoftware.spine.AnimationState;

/** Told by SpineActor when its one-shot animation has completed. */
public interface SpineListener {
    void onComplete(AnimationState.TrackEntry trackEntry);
}

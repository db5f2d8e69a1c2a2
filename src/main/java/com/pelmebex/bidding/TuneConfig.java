package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * The tune settings holder KtvAccompanyController keeps (its tuneConfig): the joint publisher
 * (JointPublishItem) gives it the terminator of its accompaniment and asks whether the room is the
 * live publisher's.
 */
public interface TuneConfig {
    void setAccompanyTerminator(@Nullable AccompanyTerminator accompanyTerminator);

    boolean isLivePublishing();
}

package com.pelmebex.bidding;

/** Pause and reset of a running accompaniment's tuning (KtvAccompanyController). */
public interface TuneControl {

    void setPaused(boolean paused);

    void resetTuneHelper();
}

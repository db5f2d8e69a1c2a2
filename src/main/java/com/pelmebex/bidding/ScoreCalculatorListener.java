package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

/**
 * The KTV lyric scoring callbacks AccompanyPlayer hands out (written from the two implementers,
 * Single/MultiModeLiveGroupFragment): a score for each sung line with the running total, then the
 * final score when the lyric ends.
 */
public interface ScoreCalculatorListener {
    void onLineScore(Accompany accompany, float lineScore, float totalScore);

    void onGetAccompanyFinalScore(Accompany accompany, float finalScore, boolean isOpenSpeaker);
}

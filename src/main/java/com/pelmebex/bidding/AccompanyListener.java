/*
 * Receives an accompany session's start, progress, end and cancellation, and supplies the current
 * show and publisher user ids.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

public interface AccompanyListener {
    void onAccompanyCancelled(String message);

    void onAccompanyEnd(Accompany accompany);

    void onAccompanyStart(Accompany accompany);

    void updateAccompanyTime(Accompany accompany, Long currentTime, Long totalTime);

    String getCurrentShowId();

    String getPublisherUserId();
}

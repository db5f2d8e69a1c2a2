package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

import org.jetbrains.annotations.NotNull;

public interface AccompanyListener2 {

    /**
     * Receives a non-null accompany; implementations need no null check.
     */
    void onAccompanyChanged(@NotNull Accompany accompany);

    void onRangeChanged(long start, long end);

    void onCountChanged(int count);

    void onReset();

}

/*
 * Callback contract for accompany changes, start–end range updates, count updates and resets;
 * playback position ticks are optional through an empty default method.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccompanyListener2 {

    void onAccompanyChanged(@NotNull Accompany accompany);

    void onRangeChanged(long start, long end);

    void onCountChanged(int count);

    void onReset();

    /** Each background-music time tick of KtvAccompanyController (position in ms); optional. */
    default void onAccompanyPlaying(@Nullable Accompany accompany, int positionMs) {
    }

}

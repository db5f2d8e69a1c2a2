/*
 * Callback told when a medal is added or removed.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.medals.MedalInfo;

import org.jetbrains.annotations.NotNull;

public interface MedalStatusListener {
    void onMedalStatusChanged(@NotNull MedalInfo medalInfo, boolean isAdded);
}

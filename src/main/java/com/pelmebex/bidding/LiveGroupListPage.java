package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/** A list page of the live group hall (nearby, recommended): the name its statistics use. */
public interface LiveGroupListPage {

    @Nullable
    String getTrackName();
}

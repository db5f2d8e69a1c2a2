package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * A live screen whose camera stream has beauty settings; the beauty dialogs reach them through it.
 */
public interface BeautyHost {
    /**
     * Null when the stream has no beauty manager (yet).
     */
    @Nullable
    BeautyManager getBeautyManager();
}

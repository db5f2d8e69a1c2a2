package com.pelmebex.bidding;

import android.content.Context;

/**
 * A page view of the live room banner; it shows the banner it is given.
 */
public interface BannerItemView<T> {
    void bindBanner(Context context, T banner);
}

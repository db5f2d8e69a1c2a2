package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/** Told when PictureCompressEngine fails to compress a picked image. */
public interface CompressCallback {
    void onError(@Nullable Throwable e);
}

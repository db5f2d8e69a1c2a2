package com.pelmebex.bidding;

/** The answer of {@link HpkpManager#checkIntegration}: the pinning data is in place, or it could not be had. */
public interface CheckListener {

    void onSuccess();

    void onFailure(Throwable t);
}

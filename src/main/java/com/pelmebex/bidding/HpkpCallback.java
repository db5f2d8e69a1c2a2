package com.pelmebex.bidding;

/**
 * Told when the certificate pins were fetched and stored, or why not.
 */
public interface HpkpCallback {
    void onSuccess();

    void onFailure(Throwable t);
}

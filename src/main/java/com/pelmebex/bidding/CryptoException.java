/*
 * Checked crypto failure, with or without a message, built on BaseCryptoException.
 */
package com.pelmebex.bidding;

public class CryptoException extends BaseCryptoException {
    public CryptoException()
    {
        super();
    }

    public CryptoException(String message)
    {
        super(message);
    }
}

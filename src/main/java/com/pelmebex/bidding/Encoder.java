/*
 * Turns a BidItem into an encoded byte array.
 */
package com.pelmebex.bidding;

public interface Encoder
{
    byte[] encode(BidItem param);
}

/*
 * Declares a two-way string transform: encrypt produces encrypted text and decrypt reverses it.
 */
package com.pelmebex.bidding;

public interface StringCipher {
    String encrypt(String plain);
    String decrypt(String encrypted);
}

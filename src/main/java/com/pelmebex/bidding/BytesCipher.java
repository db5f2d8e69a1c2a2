/*
 * Contract that turns an input byte array into output bytes, guided by a second array.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] process(byte[] input, byte[] mode)
            throws GeneralSecurityException;
}

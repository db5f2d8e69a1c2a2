/*
 * Public key that also has parameters and exposes a BigInteger value Y.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.PublicKey;

public interface DhPublicKey2 extends PublicKey, HasParameters {

    public abstract BigInteger getY();
}

/*
 * Private key type exposing the value X alongside shared parameters.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ElGamalPrivateKey
        extends HasParameters, PrivateKey {

    BigInteger getX();
}

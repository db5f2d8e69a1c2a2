/*
 * Supplies DSA and Diffie-Hellman parameter specs by key size, plus a curve map, key parameters
 * and supported names.
 */
package com.pelmebex.bidding;

import java.security.spec.DSAParameterSpec;
import java.util.Map;
import java.util.Set;

import javax.crypto.spec.DHParameterSpec;

public interface AlgorithmParameterProvider {

    DSAParameterSpec getDsaParameters(int keySize);

    DHParameterSpec getDhParameters(int keySize);

    Map getCurveMap();

    KeyParams getKeyParams();

    Set getSupportedNames();
}

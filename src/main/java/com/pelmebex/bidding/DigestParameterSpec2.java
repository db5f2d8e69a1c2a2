/*
 * An AlgorithmParameterSpec carrying a digest algorithm name, which defaults to SHA512-256 when
 * the no-argument constructor is used.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class DigestParameterSpec2 implements AlgorithmParameterSpec {
    public static final String SHA512_256 = "SHA512-256";
    public static final String SHA3_256 = "SHA3-256";

    public final String algorithm;

    public DigestParameterSpec2() {
        this(SHA512_256);
    }

    public String getAlgorithm() {
        return this.algorithm;
    }

    /**
     * The name is stored without any check, so null or any string is accepted.
     */
    public DigestParameterSpec2(String alg) {
        this.algorithm = alg;
    }
}

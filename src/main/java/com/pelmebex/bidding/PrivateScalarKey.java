/*
 * Holds a private scalar as a BigInteger alongside an Asn1Stream encoding passed to ConfigHolder2
 * with the flag true. The scalar is a public, reassignable field that getScalar returns.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class PrivateScalarKey extends ConfigHolder2 {
    public BigInteger scalar;

    public PrivateScalarKey(BigInteger privateScalar,
                            Asn1Stream encoding) {
        super(true,  encoding);
        scalar = privateScalar;
    }

    public BigInteger getScalar() {
        return scalar;
    }

}

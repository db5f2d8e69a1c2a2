/*
 * Carries a BigInteger value alongside a stream that is passed to the superclass constructor with
 * a false flag.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class Asn1Integer2
        extends ConfigHolder2
{
    public BigInteger value;

    public Asn1Integer2(BigInteger value, Asn1Stream stream)
    {
        super(false, stream);
        this.value = value;
    }

    public BigInteger getValue()
    {
        return this.value;
    }

}

package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * Pairs a BigInteger with the parameter spec held by the superclass.
 */
public class BigIntegerValue extends KeySpecWrapper
{
    public BigInteger value;

    public BigIntegerValue(BigInteger value, AttributeSet3 parameterSpec)
    {
        super(parameterSpec);

        this.value = value;
    }

    public BigInteger getValue()
    {
        return value;
    }
}

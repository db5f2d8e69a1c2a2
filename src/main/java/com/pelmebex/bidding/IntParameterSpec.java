package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class IntParameterSpec
    implements AlgorithmParameterSpec
{
    /**
     * Public and mutable, so getValue returns the last assigned value, not necessarily the
     * constructor argument.
     */
    public int value;

    /**
     * Base constructor.
     *
     * @param value value contained in this parameter spec
     */
    public IntParameterSpec(int value)
    {
        this.value = value;
    }

    /**
     * Return the int value of this spec.
     *
     * @return the int value.
     */
    public int getValue()
    {
        return value;
    }
}

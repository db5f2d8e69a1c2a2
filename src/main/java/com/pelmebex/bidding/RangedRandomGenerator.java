/*
 * Random generator whose range width comes from the supplied range parameters, which it also keeps
 * for later retrieval.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class RangedRandomGenerator extends RandomGeneratorBase
{
    public RangeParams      params;

    public RangedRandomGenerator(
        SecureRandom randomSrc,
        RangeParams  params)
    {
        // Width is the last value minus the first, so {2, 5, 9} gives 7; an empty values array
        // throws an index exception.
        super(randomSrc, params.getValues()[(params.getValues().length - 1)] - params.getValues()[0]);
        this.params = params;
    }

    public RangeParams getParams()
    {
        return params;
    }
}

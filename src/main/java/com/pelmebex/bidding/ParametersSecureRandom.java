/*
 * Holds a KeyParams object next to a SecureRandom source; the source and a fixed -1 go to the
 * RandomBase constructor.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public final class ParametersSecureRandom
    extends RandomBase
{
    public final KeyParams parameters;

    public ParametersSecureRandom(KeyParams parameters, SecureRandom source)
    {
        super(source, -1);
        this.parameters = parameters;
    }

    public KeyParams getParameters()
    {
        return parameters;
    }
}

package com.pelmebex.bidding;

/**
 * Base for objects that hold params.
 */
public abstract class ParamsHolder
{
    public final ObjectIdentifier params;

    /**
     * Keeps the identifier exactly as given, and null is not rejected.
     */
    public ParamsHolder(ObjectIdentifier params)
    {
        this.params = params;
    }

    /**
     * return the parameters carried by this holder.
     *
     * @return the parameters
     */
    public ObjectIdentifier getParams()
    {
        return params;
    }
}

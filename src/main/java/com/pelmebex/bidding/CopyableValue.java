/*
 * Adds Memoable copying to ZucEngine: copy() hands this to the superclass copy constructor.
 */
package com.pelmebex.bidding;

public final class CopyableValue extends ZucEngine
{
    public CopyableValue()
    {

    }

    public CopyableValue(CopyableValue t)
    {
        super(t);
    }

    @Override
    public Memoable copy()
    {
        return new CopyableValue(this);
    }

}

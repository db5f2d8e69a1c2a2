package com.pelmebex.bidding;

/**
 * A pair of points on the same curve, together with an order and a bit count.
 */
public class PointPair
{
    public final int order;

    public final AbstractPoint pointP;
    public final AbstractPoint pointQ;

    public final int bits;

    /**
     * Shifts once before counting, so this is floor(log2) for positive input: 20 gives 4, and 1 or
     * 0 give 0.
     */
    public static int floorLog2(int value)
    {
        value >>= 1;
        int result = 0;
        while (value != 0)
        {
            ++result;
            value >>= 1;
        }
        return result;
    }

    /**
     * Points on different curves are rejected before any field is set.
     */
    public PointPair(int order, AbstractPoint pointP, AbstractPoint pointQ, int bits)
    {
        // A null pointP or pointQ throws NullPointerException here.
        if (!pointP.getCurve().sameCurve(pointQ.getCurve()))
        {
            throw new IllegalArgumentException("points need to be on the same curve");
        }
        else
        {
            this.order = order;
            this.pointP = pointP;
            this.pointQ = pointQ;
            this.bits = bits;
        }
    }

    /**
     * return the field size of the curve the points are found on.
     *
     * @return field size
     */
    public int getFieldBits()
    {
        return this.pointP.getCurve().getFieldSize();
    }

    /**
     * order of the points.
     *
     * @return order
     */
    public int getOrder()
    {
        return this.order;
    }

    /**
     * the maximum length derived from the field size and the bit count,
     * rounded down to a multiple of 8.
     *
     * @return maximum length
     */
    public int getMaxLength()
    {
        // For example, field size 256 and bits 20 give 256 - (4 + 13) = 239, then 239 / 8 * 8 =
        // 232.
        return (this.pointP.getCurve().getFieldSize() - (floorLog2(this.bits) + 13)) / 8 * 8;
    }

    public int getBits()
    {
        return this.bits;
    }

    public AbstractPoint getPointQ()
    {
        return this.pointQ;
    }

    public AbstractPoint getPointP()
    {
        return this.pointP;
    }
}

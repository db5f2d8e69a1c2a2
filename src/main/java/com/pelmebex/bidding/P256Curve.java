/*
 * Defines a prime-field elliptic curve over modulus Q, with fixed coefficients, a fixed order and
 * cofactor 1. Its field elements and points are backed by int word arrays. Points from
 * createProjectivePoint and createRawPoint belong to this curve, which shares one infinity point.
 * createLookupTable packs the x and y words of a run of points into one flat array. The returned
 * table rebuilds a point either by direct indexing or by a scan that reads every entry, whatever
 * position is requested.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class P256Curve extends CurveParams.PrimeField
{
    /**
     * This is the only value supportsCoordinateSystem accepts, and the constructor assigns it to
     * coordSystem.
     */
    public static final int DEFAULT_COORDS = 2;

    public static final BigInteger Q = P256FieldElement.MODULUS;

    /**
     * Shared z array holding a single element equal to one, given to every point rebuilt from a
     * lookup table. Callers get the same array instance, so writing to it would affect all of
     * them.
     */
    public static final AbstractFieldElement[] DEFAULT_ELEMENTS = new AbstractFieldElement[]{new P256FieldElement(BigIntegerConstants.ONE)};

    public P256Point infinity;

    public P256Curve()
    {
        super(Q);

        // The infinity point has null coordinates and is built before the coefficients are set.
        this.infinity = new P256Point(this, null, null);

        // The sign argument 1 makes BigInteger read the decoded bytes as a non-negative big-endian
        // number.
        this.curveA = fromBigInteger(new BigInteger(1, ByteCodec2
            .decode("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC")));
        this.curveB = fromBigInteger(new BigInteger(1, ByteCodec2
            .decode("28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93")));
        this.order = new BigInteger(1, ByteCodec2
            .decode("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123"));
        this.cofactor = BigInteger.valueOf(1);

        this.coordSystem = DEFAULT_COORDS;
    }

    public BigInteger getOrder()
    {
        return order;
    }

    public static AbstractFieldElement[] getDefaultElements()
    {
        return DEFAULT_ELEMENTS;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordSys)
    {
        switch (coordSys)
        {
        case DEFAULT_COORDS:
            return true;
        default:
            return false;
        }
    }

    @Override
    public AbstractFieldElement randomFieldElement(SecureRandom r)
    {
        int[] x = Uint256Util.create();
        P256Field.random(r, x);
        return new P256FieldElement(x);
    }

    @Override
    public AbstractFieldElement randomFieldElementAlt(SecureRandom r)
    {
        int[] x = Uint256Util.create();
        P256Field.randomAlt(r, x);
        return new P256FieldElement(x);
    }

    @Override
    public AbstractPoint getInfinity()
    {
        return infinity;
    }

    @Override
    public int getFieldSize()
    {
        return Q.bitLength();
    }

    @Override
    public AbstractFieldElement fromBigInteger(BigInteger x)
    {
        return new P256FieldElement(x);
    }

    @Override
    public AbstractPoint createProjectivePoint(
        AbstractFieldElement x, AbstractFieldElement y, AbstractFieldElement[] zs)
    {
        return new P256Point(this, x, y, zs);
    }

    @Override
    public AbstractPoint createRawPoint(AbstractFieldElement x, AbstractFieldElement y)
    {
        return new P256Point(this, x, y);
    }

    @Override
    public ItemProvider createLookupTable(
        final AbstractPoint[] points, final int off, final int len)
    {
        // Each coordinate takes eight 32-bit words, so each point takes 16 ints in the table.
        final int FE_INTS = 8;

        // Points are stored back to back as x words then y words. With len 3 the array holds 48
        // ints, and point 2 starts at 32.
        final int[] table = new int[len * FE_INTS * 2];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i)
            {
                // The stored x and y are later paired with z = 1, so they are used as affine
                // coordinates. Any element that is not a P256FieldElement fails the cast.
                AbstractPoint p = points[off + i];
                Uint256Util.copy(((P256FieldElement)p
                    .getXCoordinate()).words, 0, table, pos);
                pos += FE_INTS;
                Uint256Util.copy(((P256FieldElement)p
                    .getYCoordinate()).words, 0, table, pos);
                pos += FE_INTS;
            }
        }

        return new LookupTable()
        {
            @Override
            public int getSize()
            {
                return len;
            }

            @Override
            public AbstractPoint getItemAt(int index)
            {
                int[] x = Uint256Util.create(), y = Uint256Util.create();
                // Reads only the requested slice, so which memory is touched depends on the index.
                // An index at or beyond len throws ArrayIndexOutOfBoundsException.
                int pos = index * FE_INTS * 2;

                for (int i = 0; i < FE_INTS; ++i)
                {
                    x[i] = table[pos + i];
                    y[i] = table[pos + FE_INTS + i];
                }

                return createPointFromCoords(x, y);
            }

            @Override
            public AbstractPoint getItemByPosition(int position)
            {
                int[] x = Uint256Util.create(), y = Uint256Util.create();
                int pos = 0;

                // x and y start as zero and take in only the matching entry through XOR. A
                // position outside 0..len-1 leaves both at zero.
                for (int i = 0; i < len; ++i)
                {
                    // Constant-time selection: mask is all ones only when i == position
                    int mask = ((i ^ position) - 1) >> 31;

                    for (int j = 0; j < FE_INTS; ++j)
                    {
                        x[j] ^= table[pos + j] & mask;
                        y[j] ^= table[pos + FE_INTS + j] & mask;
                    }

                    pos += (FE_INTS * 2);
                }

                return createPointFromCoords(x, y);
            }

            private AbstractPoint createPointFromCoords(int[] x, int[] y)
            {
                // Every rebuilt point shares the DEFAULT_ELEMENTS z array.
                return P256Curve.this.createProjectivePoint(
                    new P256FieldElement(x), new P256FieldElement(y), P256Curve.getDefaultElements());
            }
        };
    }

    @Override
    public CurveParams cloneCurve()
    {
        // Builds a fresh curve with its own infinity point rather than sharing this instance's
        // state.
        return new P256Curve();
    }
}

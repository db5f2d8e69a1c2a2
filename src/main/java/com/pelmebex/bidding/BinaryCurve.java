/*
 * Defines one fixed curve parameter set on top of CurveParams.Base. The constructor fills in the
 * coefficients, order and cofactor, and the overrides hand out FieldElement values and CurvePoint
 * instances bound to this curve. lookupTable packs the raw x and y limbs of a run of points into
 * one int array. It returns a provider that rebuilds points either by a constant-time scan or by
 * direct index, giving each one DEFAULT_ELEMENTS as its z elements.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class BinaryCurve extends CurveParams.Base
{


    public static final int DEFAULT_COORDINATE_DIM = 2;

    /**
     * Taken from FieldElement.Q and passed to the superclass. getFieldSize reads its bit length,
     * while getOrder returns the separate order field set in the constructor.
     */
    public static final BigInteger ORDER = FieldElement.Q;


    /**
     * A single element of value one, shared as the z elements of every point the lookup table
     * rebuilds.
     */
    public static final AbstractFieldElement[] DEFAULT_ELEMENTS = {new FieldElement(BigIntegerConstants.ONE)};

    public CurvePoint infinity;

    public BinaryCurve() {
        super(ORDER);
        // The point at infinity is a CurvePoint with null x and y.
        this.infinity = new CurvePoint(this, null, null);

        this.curveA = fromBigInteger(new BigInteger(1, ByteCodec2.fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC70")));
        this.curveB = fromBigInteger(new BigInteger(1, ByteCodec2.fromHex("B4E134D3FB59EB8BAB57274904664D5AF50388BA")));
        this.order = new BigInteger(1, ByteCodec2.fromHex("0100000000000000000000351EE786A818F3A1A16B"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateDim = DEFAULT_COORDINATE_DIM;


    }

    @Override
    public boolean isSupportedCoordinateDim(int coordinateDim) {
        switch (coordinateDim) {
        // Only dimension 2 is accepted, the value the constructor assigns.
        case DEFAULT_COORDINATE_DIM:
            return true;
        default:
            return false;
        }
    }


    @Override
    public AbstractFieldElement randomElement(SecureRandom random) {
        int[] x = FieldLimbs.create();
        CurveRandomUtil.fillRandomElement(random, x);
        return new FieldElement(x);
    }

    @Override
    public AbstractFieldElement randomScalar(SecureRandom random) {
        // randomElement and randomScalar differ only in which CurveRandomUtil routine fills the
        // fresh limbs.
        int[] x = FieldLimbs.create();
        CurveRandomUtil.fillRandomScalar(random, x);
        return new FieldElement(x);
    }

    @Override
    public AbstractPoint getInfinity() {
        return infinity;
    }

    @Override
    public int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public AbstractFieldElement fromBigInteger(BigInteger x) {
        return new FieldElement(x);
    }



    @Override
    public AbstractPoint createPoint(AbstractFieldElement x, AbstractFieldElement y, AbstractFieldElement[] zs) {
        return new CurvePoint(this, x, y, zs);
    }

    @Override
    public AbstractPoint createRawPoint(AbstractFieldElement x, AbstractFieldElement y) {
        return new CurvePoint(this, x, y);

    }

    @Override
    public ItemProvider lookupTable(AbstractPoint[] points, int off, final int len) {
        // Each entry is 5 x limbs followed by 5 y limbs, so entry i starts at i * 10; for len 3
        // the table holds 30 ints.
        final int FE_INTS = 5;
        final int[] table = new int[len * FE_INTS * 2];
        {
            for (int i = 0, iTabOff = 0; i < len; ++i) {
                AbstractPoint p = points[off + i];
                // Raw coordinates are copied as they are; the source points' z elements are not
                // stored.
                FieldLimbs.copy(((FieldElement) p.getRawXCoord()).limbs, 0, table, iTabOff);
                FieldLimbs.copy(((FieldElement) p.getRawYCoord()).limbs, 0, table, iTabOff + FE_INTS);
                iTabOff += (FE_INTS * 2);
            }
        }
        return new AbstractItemProvider() {
            @Override
            public AbstractPoint getItemByPosition(int position) {
                // The XOR accumulation relies on these limb arrays starting at zero and expects
                // position in 0..len-1. For position 2, i 2 gives mask (0 - 1) >> 31 = -1 and i 1
                // gives (3 - 1) >> 31 = 0.
                int[] x = FieldLimbs.create();
                int[] y = FieldLimbs.create();
                int iTabOff = 0;
                // Constant-time selection: the mask is all ones only for the entry at the requested position.
                for (int i = 0; i < len; ++i) {
                    int mask = ((i ^ position) - 1) >> 31;
                    for (int j = 0; j < FE_INTS; ++j) {
                        x[j] ^= table[iTabOff + j] & mask;
                        y[j] ^= table[iTabOff + FE_INTS + j] & mask;
                    }
                    iTabOff += (FE_INTS * 2);
                }
                return makePoint(x, y);
            }

            @Override
            public AbstractPoint getItemAt(int index) {
                int[] x = FieldLimbs.create();
                int[] y = FieldLimbs.create();
                // Direct read of entry index, without the masking scan.
                int pos = index * FE_INTS * 2;
                for (int i = 0; i < FE_INTS; ++i) {
                    x[i] = table[pos + i];
                    y[i] = table[pos + FE_INTS + i];

                }
                return makePoint(x, y);
            }

            @Override
            public int getSize() {
                return len;
            }


            private AbstractPoint makePoint(int[] x, int[] y) {
                return BinaryCurve.this.createPoint(new FieldElement(x), new FieldElement(y), getDefaultElements());
            }

        };
    }



    @Override
    public CurveParams cloneCurve() {
        // A fresh instance reruns the constructor, so changes made to this instance's public
        // fields are not carried over.
        return new BinaryCurve();
    }


    public static AbstractFieldElement[] getDefaultElements() {
        return DEFAULT_ELEMENTS;
    }

    public BigInteger getOrder() {
        return this.order;
    }

}

/*
 * Represents an element of the binary field GF(2^283) as a five-word long array and implements
 * field arithmetic by delegating to BinaryFieldOps and LongArrayMath. Nearly every operation
 * allocates a fresh word array and wraps it in a new element; negate and power with a count below
 * one return this same object instead. The reduction polynomial has degree 283 with the middle
 * exponents 12, 7 and 5 reported by the getters. The combined operations build an unreduced result
 * in a nine-word buffer and reduce it once at the end.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class BinaryField283Element
    extends AbstractFieldElement.Base
{
    /**
     * Five 64-bit words give 320 bits, enough for 283; word 0 holds the lowest bits, as
     * testBitZero shows.
     */
    public long[] elements;

    public BinaryField283Element()
    {
        this.elements = LongArrayMath.create5();
    }

    public BinaryField283Element(BigInteger x)
    {
        // Rejects null, negative and oversized values; for example 2^283 has bit length 284 and
        // fails, while 2^283 - 1 passes.
        if (x == null || x.signum() < 0 || x.bitLength() > 283)
        {
            throw new IllegalArgumentException("x value invalid for SecT283FieldElement");
        }

        this.elements = BinaryFieldOps.fromBigInteger(x);
    }

    public BinaryField283Element(long[] elements)
    {
        // The array is stored as given, not copied, so the caller and this element share it.
        this.elements = elements;
    }

    public int getTermCount()
    {
        return 3;
    }

    @Override
    public boolean isCharacteristicTwo()
    {
        return true;
    }

    public int getM()
    {
        return 283;
    }

    /**
     * Together with getM these describe x^283 + x^12 + x^7 + x^5 + 1, and getTermCount reports the
     * three middle terms.
     */
    public int getK3()
    {
        return 12;
    }

    public int getK2()
    {
        return 7;
    }

    public int getK1()
    {
        return 5;
    }

    @Override
    public int getDegree()
    {
        return BinaryFieldOps.bitLength(elements);
    }

    @Override
    public int getFieldSize()
    {
        return 283;
    }

    @Override
    public String getFieldName()
    {
        return "SecT283Field";
    }

    @Override
    public AbstractFieldElement copy()
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.copyTo(elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public BigInteger toBigInteger()
    {
        return LongArrayMath.toBigInteger(elements);
    }

    @Override
    public boolean testBitZero()
    {
        return (elements[0] & 1L) != 0L;
    }

    @Override
    public AbstractFieldElement add(AbstractFieldElement b)
    {
        long[] z = LongArrayMath.create5();
        // The cast throws ClassCastException if b belongs to a different field element class; the
        // same holds for the other casting methods.
        BinaryFieldOps.addRaw(elements, ((BinaryField283Element)b).elements, z);
        return new BinaryField283Element(z);
    }

    // In characteristic two, subtraction is the same as addition
    @Override
    public AbstractFieldElement subtract(AbstractFieldElement b)
    {
        return add(b);
    }

    // In characteristic two, every element is its own negation
    @Override
    public AbstractFieldElement negate()
    {
        return this;
    }

    @Override
    public AbstractFieldElement power(int i)
    {
        // Squares the value i times, so the result is x^(2^i); i = 3 yields x^8. Counts below one
        // return this object unchanged rather than a copy.
        if (i < 1)
        {
            return this;
        }

        long[] r = LongArrayMath.create5();
        BinaryFieldOps.squareRepeated(elements, i, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement multiply(AbstractFieldElement b)
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.multiply(elements, ((BinaryField283Element)b).elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement squarePlusProduct(AbstractFieldElement x, AbstractFieldElement y)
    {
        long[] a = elements;
        long[] b = ((BinaryField283Element)x).elements;
        long[] c = ((BinaryField283Element)y).elements;
        // Nine words (576 bits) hold an unreduced product of degree up to 564; the square and the
        // b*c product are both written into tt before the single reduce call.
        long[] tt = ArrayFactory.allocate(9);
        BinaryFieldOps.squareToExt(a, tt);
        BinaryFieldOps.multiplyRaw(b, c, tt);
        long[] z = LongArrayMath.create5();
        BinaryFieldOps.reduce(tt, z);
        return new BinaryField283Element(z);
    }

    @Override
    public AbstractFieldElement squareMinusProduct(AbstractFieldElement x, AbstractFieldElement y)
    {
        // With characteristic two, minus and plus coincide, so this delegates unchanged.
        return squarePlusProduct(x, y);
    }

    @Override
    public AbstractFieldElement square()
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.squareRaw(elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement sqrt()
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.sqrtRaw(elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement multiplyAdd(AbstractFieldElement b, AbstractFieldElement c, AbstractFieldElement d)
    {
        long[] x = elements;
        long[] y = ((BinaryField283Element)b).elements;
        long[] z = ((BinaryField283Element)c).elements;
        long[] k = ((BinaryField283Element)d).elements;
        // Both products x*y and z*k are written into the same nine-word buffer before one reduce
        // call, so reduction runs once for both.
        long[] t = ArrayFactory.allocate(9);
        BinaryFieldOps.multiplyRaw(x, y, t);
        BinaryFieldOps.multiplyRaw(z, k, t);
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.reduce(t, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement multiplyAddAlt(AbstractFieldElement b, AbstractFieldElement c, AbstractFieldElement d)
    {
        return multiplyAdd(b, c, d);
    }

    @Override
    public AbstractFieldElement divide(AbstractFieldElement b)
    {
        // Division is multiplication by the inverse of b, computed first through b's own invert.
        return multiply(b.invert());
    }

    @Override
    public boolean isZero()
    {
        return LongArrayMath.isZero(elements);
    }

    @Override
    public boolean isOne()
    {
        return LongArrayMath.isOne(elements);
    }

    @Override
    public AbstractFieldElement invert()
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.invertRaw(elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public AbstractFieldElement transform()
    {
        long[] r = LongArrayMath.create5();
        BinaryFieldOps.transform(elements, r);
        return new BinaryField283Element(r);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof BinaryField283Element))
        {
            return false;
        }

        BinaryField283Element o = (BinaryField283Element)other;
        // Equality compares the word arrays, and hashCode mixes a constant with a checksum over
        // all five words, so equal elements hash alike.
        return LongArrayMath.equal(elements, o.elements);
    }

    @Override
    public int hashCode()
    {
        return 0x2b33ab ^ ByteUtils.checksum(elements, 0, 5);
    }
}

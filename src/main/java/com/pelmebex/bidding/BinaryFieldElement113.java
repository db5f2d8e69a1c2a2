/*
 * Represents an element of the binary field of degree 113 as an array of 64-bit words. Each
 * arithmetic method allocates a fresh array, passes the bit work to BinaryFieldMath and wraps the
 * result in a new instance, so these methods never modify the elements involved. Products are
 * accumulated in a double-width buffer from NatUtils.createExt and then reduced back to field size
 * with BinaryFieldMath.reduce. Elements are built from a non-negative BigInteger of at most 113
 * bits or directly from a word array. Methods that take other elements cast them to this class, so
 * passing another element type throws ClassCastException.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class BinaryFieldElement113 extends AbstractFieldElement.BinaryField {

    /**
     * Low word first, as isLowBitSet reads bit 0 of values[0]; the array constructor stores the
     * caller's array here without copying.
     */
    public long[] values;

    public BinaryFieldElement113() {
        this.values = NatUtils.create();
    }

    /**
     * Counts the 64-bit words in values; 113 bits need two, matching the two words hashCode reads.
     */
    public int getDimension() {
        return 2;
    }

    public int getDegree() {
        return 113;
    }

    public int getK1() {
        return 9;
    }

    public int getK2() {
        return 0;
    }

    public int getK3() {
        return 0;
    }

    @Override
    public int getBitLength() {
        return BinaryFieldMath.bitLength(values);
    }

    @Override
    public boolean isInvertible() {
        return true;
    }

    @Override
    public AbstractFieldElement square() {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.square(this.values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public BigInteger toBigInteger() {
        return NatUtils.toBigInteger(this.values);
    }

    @Override
    public boolean isLowBitSet() {
        return (this.values[0] & 1L) != 0L;
    }

    @Override
    public AbstractFieldElement add(final AbstractFieldElement b) {
        return multiplyByValue(b);
    }

    @Override
    public AbstractFieldElement squareN(final int n) {
        // A count below one returns this same instance, so n of 0 or a negative n allocates
        // nothing.
        if (n < 1) {
            return this;
        }
        final long[] ls = NatUtils.create();
        BinaryFieldMath.squareN(this.values, n, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public AbstractFieldElement multiply(final AbstractFieldElement b, final AbstractFieldElement c) {
        // Accumulates addSquareToExt on this and addProductToExt on b and c into one unreduced
        // buffer, so only a single reduction step is needed for the combined result.
        final long[] ls = this.values;
        final long[] ls2 = ((BinaryFieldElement113) b).values;
        final long[] ls3 = ((BinaryFieldElement113) c).values;
        // accumulate into a double-width buffer, then reduce back to field size
        final long[] ls4 = NatUtils.createExt();
        BinaryFieldMath.addSquareToExt(ls, ls4);
        BinaryFieldMath.addProductToExt(ls2, ls3, ls4);
        final long[] ls5 = NatUtils.create();
        BinaryFieldMath.reduce(ls4, ls5);
        return new BinaryFieldElement113(ls5);
    }

    @Override
    public AbstractFieldElement multiplyMinus(final AbstractFieldElement b, final AbstractFieldElement c) {
        return multiply(b, c);
    }

    @Override
    public AbstractFieldElement squareRaw() {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.squareRaw(this.values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public AbstractFieldElement invert() {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.invert(this.values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public AbstractFieldElement identity() {
        return this;
    }

    @Override
    public AbstractFieldElement multiplyAdd(final AbstractFieldElement b, final AbstractFieldElement c, final AbstractFieldElement d) {
        // Adds the product of this and b and the product of c and d into a single extended buffer
        // and reduces once at the end, instead of reducing each product separately.
        final long[] ls = this.values;
        final long[] ls2 = ((BinaryFieldElement113) b).values;
        final long[] ls3 = ((BinaryFieldElement113) c).values;
        final long[] ls4 = ((BinaryFieldElement113) d).values;
        final long[] ls5 = NatUtils.createExt();
        BinaryFieldMath.addProductToExt(ls, ls2, ls5);
        BinaryFieldMath.addProductToExt(ls3, ls4, ls5);
        final long[] ls6 = NatUtils.create();
        BinaryFieldMath.reduce(ls5, ls6);
        return new BinaryFieldElement113(ls6);
    }

    @Override
    public AbstractFieldElement multiplySubtract(final AbstractFieldElement b, final AbstractFieldElement c, final AbstractFieldElement d) {
        // Delegates to multiplyAdd because subtraction equals addition in a field of
        // characteristic two.
        return this.multiplyAdd(b, c, d);
    }

    @Override
    public AbstractFieldElement divide(final AbstractFieldElement b) {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.divide(this.values, ((BinaryFieldElement113) b).values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public boolean isZero() {
        return NatUtils.isZero(this.values);
    }

    @Override
    public boolean isOne() {
        return NatUtils.isOne(this.values);
    }

    @Override
    public AbstractFieldElement squareTwice() {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.squareTwice(this.values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public int getFieldSize() {
        return 113;
    }

    @Override
    public String getFieldName() {
        return "SecT113Field";
    }

    @Override
    public AbstractFieldElement divideBy(final AbstractFieldElement b) {
        return this.divide(b.squareTwice());
    }

    @Override
    public AbstractFieldElement squareRoot() {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.squareRoot(this.values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public AbstractFieldElement multiplyByValue(AbstractFieldElement b) {
        final long[] ls = NatUtils.create();
        BinaryFieldMath.multiplyByValue(this.values, ((BinaryFieldElement113)b).values, ls);
        return new BinaryFieldElement113(ls);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BinaryFieldElement113)) {
            return false;
        }
        final BinaryFieldElement113 t2 = (BinaryFieldElement113)o;
        // Compares word contents, so two instances built separately from the same BigInteger are
        // equal.
        return NatUtils.areEqual(this.values, t2.values);
    }

    @Override
    public int hashCode() {
        // Hashes only the two words of values and XORs a fixed constant, staying consistent with
        // equals, which also compares only the word contents.
        return ByteUtils.hash(this.values, 0, 2) ^ 113009;
    }

    public BinaryFieldElement113(final BigInteger x) {
        // Rejects null, negative values and anything longer than 113 bits: 2^113 has bit length
        // 114 and throws, while 2^113 - 1 is accepted.
        if (x == null || x.signum() < 0 || x.bitLength() > 113) {
            throw new IllegalArgumentException("x value invalid for SecT113FieldElement");
        }
        this.values = BinaryFieldMath.fromBigInteger(x);
    }

    /**
     * Keeps the given array itself, so later writes to it by the caller change this element.
     */
    public BinaryFieldElement113(final long[] x) {
        this.values = x;
    }
}

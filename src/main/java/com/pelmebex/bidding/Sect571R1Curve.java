/*
 * Defines a binary elliptic curve over a 571-bit field with reduction terms 2, 5 and 10, a = 0, b
 * = 1 and cofactor 4, and it accepts only coordinate system 6. It creates this field's elements
 * and points. Its lookup tables pack each point's x and y as nine longs apiece. An entry can be
 * read directly by index, or by a masked scan over every entry so that the memory accessed does
 * not depend on the index.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class Sect571R1Curve extends CurveParams.Base {
    public static final int LD_COORDINATE_SYSTEM = 6;
    /**
     * Holds one field element built from CurveConstants.ONE. The same array instance is handed as
     * the z array to every point rebuilt from a lookup table.
     */
    public static final AbstractFieldElement[] PRECOMPUTED_B;
    public Sect571R1Point infinity;

    static {
        PRECOMPUTED_B = new AbstractFieldElement[]{new Sect571FieldElement(CurveConstants.ONE)};
    }

    public Sect571R1Curve() {
        super(571, 2, 5, 10);
        // The infinity point has null coordinates and is created once per curve instance.
        this.infinity = new Sect571R1Point(this, null, null);
        this.a = this.createFieldElement(BigInteger.valueOf(0L));
        this.b = this.createFieldElement(BigInteger.valueOf(1L));
        // Signum 1 reads the decoded bytes as a positive magnitude.
        this.n = new BigInteger(1, Asn1Strings.fromHex("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
        this.h = BigInteger.valueOf(4L);
        this.coord = 6;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        // Only 6 is accepted, the same value the constructor stores in coord.
        return coordinateSystem == 6;
    }

    @Override
    public AbstractPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public AbstractFieldElement createFieldElement(BigInteger value) {
        return new Sect571FieldElement(value);
    }

    @Override
    public AbstractPoint createRawPointWithZs(AbstractFieldElement x, AbstractFieldElement y, AbstractFieldElement[] zs) {
        return new Sect571R1Point(this, x, y, zs);
    }

    @Override
    public AbstractPoint createRawPoint(AbstractFieldElement x, AbstractFieldElement y) {
        return new Sect571R1Point(this, x, y);
    }

    @Override
    public Encoder2 createDefaultMultiplier() {
        return new DefaultMultiplier();
    }

    @Override
    public ItemProvider createLookupTable(AbstractPoint[] points, int offset, int len) {
        // Each point takes 18 longs: x fills pos to pos+8 and y fills pos+9 to pos+17, so len
        // points need len * 18.
        long[] table = new long[len * 18];
        int pos = 0;
        for(int i = 0; i < len; ++i) {
            AbstractPoint point = points[offset + i];
            // Casts assume every point in the range has this curve's field elements; any other
            // element type throws ClassCastException.
            Field571.copyInto(((Sect571FieldElement)point.getX()).x, 0, table, pos);
            Field571.copyInto(((Sect571FieldElement)point.getY()).x, 0, table, pos + 9);
            pos += 18;
        }
        return new AbstractLookupTable() {
            private AbstractPoint createPoint(long[] x, long[] y) {
                return Sect571R1Curve.this.createRawPointWithZs(new Sect571FieldElement(x), new Sect571FieldElement(y), Sect571R1Curve.getPrecomputedArray());
            }

            @Override
            public AbstractPoint lookup(int index) {
                long[] x = Field571.create();
                long[] y = Field571.create();
                // Direct read: index 2 starts at long 36. An index outside 0..len-1 hits the
                // array's own bounds check or reads a neighbouring entry.
                int base = index * 18;
                for(int j = 0; j < 9; ++j) {
                    x[j] = table[base + j];
                    y[j] = table[base + 9 + j];
                }
                return this.createPoint(x, y);
            }

            @Override
            public int getSize() {
                return len;
            }

            @Override
            public AbstractPoint lookupConstantTime(int index) {
                long[] x = Field571.create();
                long[] y = Field571.create();
                int base = 0;
                for(int j = 0; j < len; ++j) {
                    // all bits set only for the entry at index, so every entry is read
                    long mask = (j ^ index) - 1 >> 0x1F;
                    for(int k = 0; k < 9; ++k) {
                        x[k] ^= table[base + k] & mask;
                        y[k] ^= table[base + 9 + k] & mask;
                    }
                    base += 18;
                }
                return this.createPoint(x, y);
            }
        };
    }

    @Override
    public CurveParams cloneCurve() {
        // Returns a fresh instance, since every parameter is fixed by the constructor.
        return new Sect571R1Curve();
    }

    public static AbstractFieldElement[] getPrecomputedArray() {
        return Sect571R1Curve.PRECOMPUTED_B;
    }

    public int getK1() {
        return 2;
    }

    public int getK2() {
        return 5;
    }

    public int getK3() {
        return 10;
    }

    public int getM() {
        return 571;
    }

    public boolean isTrinomial() {
        return false;
    }
}

/*
 * Converts non-negative integers of up to 320 bits between BigInteger and five 64-bit limbs stored
 * least significant first, and offers zero, one and equality tests, allocation and five-limb
 * copies on those arrays.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public abstract class Curve25519Arithmetic {
    public static BigInteger toBigInteger(long[] n)
    {
        byte[] bs = new byte[40];
        for (int i = 0; i < 5; ++i)
        {
            long ni = n[i];
            if (ni != 0L)
            {
                // Shift binds looser than subtraction, so the offset is (4 - i) * 8: limb 0 fills
                // bytes 32..39 and limb 4 fills bytes 0..7. Zero limbs are skipped because the
                // array starts zeroed.
                Pack.longToBigEndian(ni, bs, 4 - i << 3);
            }
        }
        // Signum 1 reads the bytes as unsigned, so a top limb with its high bit set still gives a
        // positive value.
        return new BigInteger(1, bs);
    }

    public static boolean isZero(long[] n)
    {
        for (int i = 0; i < 5; ++i)
        {
            if (n[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(long[] n)
    {
        if (n[0] != 1L)
        {
            return false;
        }
        for (int i = 1; i < 5; ++i)
        {
            if (n[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        if (x.signum() < 0 || x.bitLength() > 320)
        {
            throw new IllegalArgumentException();
        }
        long[] result = create5();
        for (int i = 0; i < 5; ++i)
        {
            // longValue keeps the low 64 bits and the shift exposes the next limb, so 2^64 + 5
            // becomes limbs 5, 1, 0, 0, 0.
            result[i] = x.longValue();
            x = x.shiftRight(64);
        }
        return result;
    }

    public static boolean equal(long[] x, long[] y)
    {
        for (int i = 4; i >= 0; --i)
        {
            if (x[i] != y[i])
            {
                return false;
            }
        }
        return true;
    }

    public static long[] create10()
    {
        return new long[10];
    }

    public static long[] create5()
    {
        return new long[5];
    }

    public static void copy(long[] x, long[] z)
    {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }

    public static void copyWithOffset(long[] src, int srcPos, long[] dest, int desPos) {
        dest[desPos] = src[srcPos];
        dest[desPos + 1] = src[srcPos + 1];
        dest[desPos + 2] = src[srcPos + 2];
        dest[desPos + 3] = src[srcPos + 3];
        dest[desPos + 4] = src[srcPos + 4];

    }
}

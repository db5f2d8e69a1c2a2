/*
 * Runs an in-place Haar wavelet transform on float arrays whose length is a power of two.
 * forwardTransform replaces each pair with its half-sum and half-difference at strides that double
 * on each pass. inverseTransform works back down from the largest stride and rebuilds each pair
 * from its sum and difference. When normalized is set, both directions also scale by sqrt(2), so
 * each stays the other's inverse.
 */
package com.pelmebex.bidding;

public class HaarTransform
{
    public final boolean normalized;
    public final float sqrt2 = (float)Math.sqrt(2);

    public HaarTransform()
    {
        this(false);
    }

    public HaarTransform(boolean normalized)
    {
        this.normalized = normalized;
    }

    public static int powerOfTwo(int exponent)
    {
        return 1 << exponent;
    }

    public static int log2(final int number)
    {
        if (number == 0x0000)
        {
            return 0x0000;
        }

        // 31 minus the leading zeros gives floor(log2): for 8 this is 31 - 28 = 3, and 10 also
        // gives 3.
        return 0x1F - Integer.numberOfLeadingZeros(number);

    }

    public static boolean isPowerOfTwo(final int number)
    {
        if (0 >= number)
        {
            throw new IllegalArgumentException("number: " + number); // must be positive number
        }
        // -n & n isolates the lowest set bit, which equals n only when exactly one bit is set: 8 &
        // -8 = 8, but 12 & -12 = 4.
        return (-number & number) == number;
    }

    public void forwardTransform(float[] v)
    {
        int step_size_d2 = v.length;
        int step_size = 1;
        // There is one pass per level, so an array of length 8 gets three passes.
        for (int i = 0; i < log2(v.length); i++)
        {
            step_size_d2 >>= 1;
            for (int j = 0; j < step_size_d2; j++)
            {
                // Pairs are step_size apart. For length 4, the first pass pairs (0,1) and (2,3),
                // and the second pairs (0,2), leaving the overall average in v[0].
                int next = j * 2 * step_size;
                float left = v[next];
                float right = v[next + step_size];
                float average = (left + right) / 2;
                float difference = (left - right) / 2;
                // if normalized is true: a(n) = a(n)/sqrt(2) and b(n) = b(n)/sqrt(2)
                if (normalized)
                {
                    average /= sqrt2;
                    difference /= sqrt2;
                }
                v[next] = average;
                v[next + step_size] = difference;
            }
            step_size *= 2;
        }
    }

    public void inverseTransform(float[] v)
    {
        // Starts at a stride equal to the length. For length 4, step_size = 2^1 * 2 = 4, so (0,2)
        // is undone first, then (0,1) and (2,3), reversing the forward order.
        int step_size = powerOfTwo(log2(v.length) - 1) * 2;
        int step_size_d2 = 1;
        int power = log2(v.length);

        while (power >= 1)
        {
            for (int j = 0; j < step_size_d2; j++)
            {
                int next = j * step_size;
                float left = v[next];
                float right = v[next + step_size / 2];
                float sum = left + right;
                float difference = left - right;
                if (normalized)
                {
                    sum *= sqrt2;
                    difference *= sqrt2;
                }
                v[next] = sum;
                v[next + step_size / 2] = difference;
            }
            step_size /= 2;
            step_size_d2 *= 2;
            power--;
        }
    }

}

/*
 * Derives a key from a passphrase and salt with scrypt. scrypt checks the parameters, then
 * deriveKey expands the passphrase with one-iteration PBKDF2 into p blocks of 128*r bytes. Each
 * block is mixed in place by roMix, and PBKDF2 runs again using the mixed bytes as salt. roMix
 * fills a striped lookup table through blockMix and then reads it back at data-dependent
 * positions, and working buffers are zeroed in finally blocks even when a step throws.
 */
package com.pelmebex.bidding;

public class SCrypt {
    private SCrypt() {
    }

    public static boolean isPowerOfTwo(int n) {
        // Clearing the lowest set bit leaves zero only for powers of two: 8 & 7 is 0, but 6 & 5 is
        // 4. Zero also passes, which the N > 1 check rules out.
        return (n & n - 1) == 0;
    }

    public static byte[] scrypt(byte[] P, byte[] S, int N, int r, int p, int dkLen) {
        if (P == null) {
            throw new IllegalArgumentException("Passphrase P must be provided.");
        } else if (S == null) {
            throw new IllegalArgumentException("Salt S must be provided.");
        } else if (N > 1 && isPowerOfTwo(N)) {
            if (r == 1 && N >= 65536) {
                throw new IllegalArgumentException("Cost parameter N must be > 1 and < 65536.");
            } else if (r < 1) {
                throw new IllegalArgumentException("Block size r must be >= 1.");
            } else {
                // Caps p so that p*128*r bytes, later requested from pbkdf2 as a bit count of
                // eight times that, stays within int range; for r of 8 the cap is 262143.
                int maxParallel = Integer.MAX_VALUE / (128 * r * 8);
                if (p >= 1 && p <= maxParallel) {
                    if (dkLen < 1) {
                        throw new IllegalArgumentException("Generated key length dkLen must be >= 1.");
                    } else {
                        return deriveKey(P, S, N, r, p, dkLen);
                    }
                } else {
                    throw new IllegalArgumentException("Parallelisation parameter p must be >= 1 and <= " + maxParallel
                            + " (based on block size r of " + r + ")");
                }
            }
        } else {
            throw new IllegalArgumentException("Cost parameter N must be > 1 and a power of 2");
        }
    }

    public static void xorInto(int[] b1, int[] b2, int b2Pos, int[] result) {
        // Length comes from result, which may be the same array as b1; that works because each
        // element is read before it is written.
        for (int i = result.length - 1; i >= 0; --i) {
            result[i] = b1[i] ^ b2[b2Pos + i];
        }

    }

    public static byte[] pbkdf2(byte[] pw, byte[] salt, int dkLen) {
        KeyDerivationFunction generator = new HmacGenerator(new Sha256Digest());
        generator.init(pw, salt, 1);
        return ((KeyParameter) generator.generateParameter(dkLen * 8)).getKey();
    }

    public static void roMix(int[] b, int bOff, int n, int nBits, int r) {
        int log2N = DigestIdFactory.log2(n);
        // For N of 16384 with nBits of 3 and log2N of 14, there are 8 stripes of 2048 blocks each,
        // so an index j selects stripe j >>> 11 and block j & 2047.
        int blocksPerStripe = n >>> nBits;
        int stripeCount = 1 << nBits;
        int blockMask = blocksPerStripe - 1;
        int stripeShift = log2N - nBits;
        int B20Len = r * 32;
        int[] x = new int[16];
        int[] t = new int[16];
        int[] B2 = new int[B20Len];
        int[] B1 = new int[B20Len];
        // the lookup table is split into stripes to keep single allocations small
        int[][] v = new int[stripeCount][];

        try {
            System.arraycopy(b, bOff, B1, 0, B20Len);

            for (int stripe = 0; stripe < stripeCount; ++stripe) {
                int[] B1Local = new int[blocksPerStripe * B20Len];
                v[stripe] = B1Local;

                int off = 0;
                // Stores two blocks per pass and swaps the roles of B1 and B2, so no copy back is
                // needed and B1 holds the next input after each pass.
                for (int k = 0; k < blocksPerStripe; k += 2) {
                    System.arraycopy(B1, 0, B1Local, off, B20Len);
                    off += B20Len;
                    blockMix(B1, x, t, B2, r);
                    System.arraycopy(B2, 0, B1Local, off, B20Len);
                    off += B20Len;
                    blockMix(B2, x, t, B1, r);
                }
            }

            int mask = n - 1;

            for (int i = 0; i < n; ++i) {
                // The first int of the last 64-byte sub-block, masked to n - 1, picks which stored
                // block is mixed in next.
                int j = B1[B20Len - 16] & mask;
                System.arraycopy(v[j >>> stripeShift], (j & blockMask) * B20Len, B2, 0, B20Len);
                xorInto(B2, B1, 0, B2);
                blockMix(B2, x, t, B1, r);
            }

            System.arraycopy(B1, 0, b, bOff, B20Len);
        } finally {
            clearAll(v);
            clearAll(new int[][]{B1, x, t, B2});
        }

    }

    public static byte[] deriveKey(byte[] P, byte[] S, int N, int r, int p, int dkLen) {
        byte[] MFLen = pbkdf2(P, S, p * 128 * r);
        int[] B = null;

        byte[] key;
        try {
            int BLen = MFLen.length >>> 2;
            B = new int[BLen];
            Pack.littleEndianToInt(MFLen, 0, B);
            int cost = 0;

            // number of halvings used to split the ROMix table into stripes
            for (int work = N * r; N - cost > 2 && work > 1024; work >>>= 1) {
                ++cost;
            }

            int blockInts = r * 128 >>> 2;

            // Each step covers one 128*r-byte block, so roMix runs p times.
            for (int off = 0; off < BLen; off += blockInts) {
                roMix(B, off, N, cost, r);
            }

            Pack.intToLittleEndian(B, MFLen, 0);
            key = pbkdf2(P, MFLen, dkLen);
        } finally {
            clearBytes(MFLen);
            clearInts(B);
        }

        return key;
    }

    public static void clearAll(int[][] sensitive) {
        for (int i = 0; i < sensitive.length; ++i) {
            clearInts(sensitive[i]);
        }

    }

    public static void clearInts(int[] sensitive) {
        if (sensitive != null) {
            ArrayUtils.fill(sensitive, 0);
        }

    }

    public static void clearBytes(byte[] sensitive) {
        if (sensitive != null) {
            ArrayUtils.fill(sensitive, (byte) 0);
        }

    }

    public static void blockMix(int[] B, int[] x, int[] t, int[] B2, int r) {
        System.arraycopy(B, B.length - 16, x, 0, 16);
        int BOff = 0;
        int yOff = 0;
        int YOff = B.length >>> 1;

        // Input sub-blocks are read in order, but outputs alternate between the halves of B2: for
        // r of 2, with YOff at 32, writes land at offsets 0, 32, 16 and 48, putting even
        // sub-blocks first and odd ones second.
        for (int i = 2 * r; i > 0; --i) {
            xorInto(x, B, BOff, t);
            Salsa20Core.salsaCore(8, t, x);
            System.arraycopy(x, 0, B2, yOff, 16);
            yOff = YOff + BOff - yOff;
            BOff += 16;
        }

    }
}

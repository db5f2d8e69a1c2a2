/*
 * Multiplies 16-byte GCM blocks by a fixed H through tables holding, for each byte position, H's
 * products with all 256 byte values. init must run before multiplyH.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Array;

public class GcmTableMultiplier implements GcmMultiplier {
    public byte[] h;
    public long[][][] tables;

    @Override
    public void init(byte[] h) {
        // Tables are allocated once and rebuilt only when a different H arrives.
        if (this.tables == null) {
            this.tables = (long[][][])Array.newInstance(Long.TYPE, new int[]{16, 256, 2});
        } else if (ArrayUtils.areEqual(this.h, h)) {
            return;
        }

        this.h = ArrayUtils.clone(h);

        for(int i = 0; i < 16; ++i) {
            long[][] table = this.tables[i];
            long[] base = table[1];
            if (i == 0) {
                GcmUtil.asLongs(this.h, base);
                GcmUtil.multiplyP7(base, base);
            } else {
                long[] previous = this.tables[i - 1][1];
                GcmUtil.multiplyP8(previous, base);
            }

            // Entry n is divideP of entry n/2, and entry n+1 XORs in base, so entries stay linear
            // in the byte value. For example, entry 3 is divideP(entry 1) XOR entry 1.
            for(int n = 2; n < 256; n += 2) {
                GcmUtil.divideP(table[n >> 1], table[n]);
                GcmUtil.xor(table[n], base, table[n + 1]);
            }
        }

    }

    @Override
    public void multiplyH(byte[] z) {
        long[] entry = this.tables[15][z[15] & 255];
        long high = entry[0];
        long low = entry[1];

        // XORing one row per byte of z yields z·H, written back over z.
        for(int i = 14; i >= 0; --i) {
            long[] row = this.tables[i][z[i] & 255];
            high ^= row[0];
            low ^= row[1];
        }

        Pack.longToBigEndian(high, z, 0);
        Pack.longToBigEndian(low, z, 8);
    }
}

/*
 * Implements the ChaCha block permutation over sixteen 32-bit words. chachaCore permutes an int
 * array in place for an even number of rounds, using rotateLeft for every rotation. chachaBlock
 * unpacks 64 bytes into words, runs twelve rounds and packs the result back out, with Pack doing
 * the byte conversion. No state is kept between calls apart from the caller's arrays.
 */
package com.pelmebex.bidding;

public class ChaCha12Engine {
    /**
     * Used by chachaBlock; twelve rounds means six passes of the loop in chachaCore.
     */
    public static final int DEFAULT_ROUNDS = 12;

    public static int rotateLeft(int x, int i) {
        // Java masks int shift counts to their low five bits, so -i shifts right by 32 - i; for i
        // = 7 that is 25. With i = 0 both shifts are zero and x comes back unchanged.
        return (x << i) | (x >>> (-i));
    }

    // Applies the ChaCha permutation to the 16-word state in place: each pass is a column round followed by a diagonal round.
    public static void chachaCore(int rounds, int[] input) {
        if (input.length != 16) {
            throw new IllegalArgumentException();
        }
        // Each loop pass applies two rounds, so an odd count could not be met exactly; 3 would run
        // two passes, that is four rounds.
        if (rounds % 2 != 0) {
            throw new IllegalArgumentException("Number of rounds must be even");
        }

        // Words are copied into locals so the rounds touch no array until the final write-back.
        int x0 = input[0];
        int x1 = input[1];
        int x2 = input[2];
        int x3 = input[3];
        int x4 = input[4];
        int x5 = input[5];
        int x6 = input[6];
        int x7 = input[7];
        int x8 = input[8];
        int x9 = input[9];
        int x10 = input[10];
        int x11 = input[11];
        int x12 = input[12];
        int x13 = input[13];
        int x14 = input[14];
        int x15 = input[15];

        for (; rounds > 0; rounds -= 2) {
            // Column quarter round on words 0, 4, 8, 12 with rotations 16, 12, 8, 7; the next
            // three blocks repeat it on columns 1-5-9-13, 2-6-10-14 and 3-7-11-15.
            x0 += x4;
            x12 ^= x0;
            x12 = rotateLeft(x12, 16);
            x8 += x12;
            x4 ^= x8;
            x4 = rotateLeft(x4, 12);
            x0 += x4;
            x12 ^= x0;
            x12 = rotateLeft(x12, 8);
            x8 += x12;
            x4 ^= x8;
            x4 = rotateLeft(x4, 7);


            x1 += x5;
            x13 ^= x1;
            x13 = rotateLeft(x13, 16);
            x9 += x13;
            x5 ^= x9;
            x5 = rotateLeft(x5, 12);
            x1 += x5;
            x13 ^= x1;
            x13 = rotateLeft(x13, 8);
            x9 += x13;
            x5 ^= x9;
            x5 = rotateLeft(x5, 7);


            x2 += x6;
            x14 ^= x2;
            x14 = rotateLeft(x14, 16);
            x10 += x14;
            x6 ^= x10;
            x6 = rotateLeft(x6, 12);
            x2 += x6;
            x14 ^= x2;
            x14 = rotateLeft(x14, 8);
            x10 += x14;
            x6 ^= x10;
            x6 = rotateLeft(x6, 7);

            x3 += x7;
            x15 ^= x3;
            x15 = rotateLeft(x15, 16);
            x11 += x15;
            x7 ^= x11;
            x7 = rotateLeft(x7, 12);
            x3 += x7;
            x15 ^= x3;
            x15 = rotateLeft(x15, 8);
            x11 += x15;
            x7 ^= x11;
            x7 = rotateLeft(x7, 7);


            // Diagonal quarter rounds start here, on words 0-5-10-15, then 1-6-11-12, 2-7-8-13 and
            // 3-4-9-14.
            x0 += x5;
            x15 ^= x0;
            x15 = rotateLeft(x15, 16);
            x10 += x15;
            x5 ^= x10;
            x5 = rotateLeft(x5, 12);
            x0 += x5;
            x15 ^= x0;
            x15 = rotateLeft(x15, 8);
            x10 += x15;
            x5 ^= x10;
            x5 = rotateLeft(x5, 7);


            x1 += x6;
            x12 ^= x1;
            x12 = rotateLeft(x12, 16);
            x11 += x12;
            x6 ^= x11;
            x6 = rotateLeft(x6, 12);
            x1 += x6;
            x12 ^= x1;
            x12 = rotateLeft(x12, 8);
            x11 += x12;
            x6 ^= x11;
            x6 = rotateLeft(x6, 7);

            x2 += x7;
            x13 ^= x2;
            x13 = rotateLeft(x13, 16);
            x8 += x13;
            x7 ^= x8;
            x7 = rotateLeft(x7, 12);
            x2 += x7;
            x13 ^= x2;
            x13 = rotateLeft(x13, 8);
            x8 += x13;
            x7 ^= x8;
            x7 = rotateLeft(x7, 7);

            x3 += x4;
            x14 ^= x3;
            x14 = rotateLeft(x14, 16);
            x9 += x14;
            x4 ^= x9;
            x4 = rotateLeft(x4, 12);
            x3 += x4;
            x14 ^= x3;
            x14 = rotateLeft(x14, 8);
            x9 += x14;
            x4 ^= x9;
            x4 = rotateLeft(x4, 7);

        }

        // Overwrites the caller's array with the permuted words.
        input[0] = x0;
        input[1] = x1;
        input[2] = x2;
        input[3] = x3;
        input[4] = x4;
        input[5] = x5;
        input[6] = x6;
        input[7] = x7;
        input[8] = x8;
        input[9] = x9;
        input[10] = x10;
        input[11] = x11;
        input[12] = x12;
        input[13] = x13;
        input[14] = x14;
        input[15] = x15;

    }

    // Reads 16 little-endian words from input, permutes them and writes them little-endian to x.
    public void chachaBlock(byte[] x, byte[] input) {
        int[] x1 = new int[16];
        for (int i = 0; i < 16; i++) {
            // Word i is read at byte offset i * 4, so the sixteen words span offsets 0 through 60
            // of input.
            x1[i] = Pack.littleEndianToInt(input, i * 4);
        }

        chachaCore(DEFAULT_ROUNDS, x1);

        for (int i = 0; i < 16; i++) {
            // Output words go to the same offsets in x, which may be the same array as input
            // because every word is read before any is written.
            Pack.intToLittleEndian(x1[i], x, i * 4);
        }
    }
}

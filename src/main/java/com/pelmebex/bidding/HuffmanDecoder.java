/*
 * Builds a canonical Huffman decoding table from per-symbol code lengths and decodes symbols from
 * a BitReader. The constructor counts codes per length, derives the first and last code for each
 * length, and then places each symbol index at its code. decodeNext tries lengths from shortest to
 * longest and accepts the first read that does not exceed that length's last code. The field named
 * symbols holds the last code per length, and limits holds the symbol per code.
 */
package com.pelmebex.bidding;

public class HuffmanDecoder {
    public final int maxLength;
    public final int minLength;
    public final int[] symbols;
    public final int[] limits;

    /**
     * Each length's first code is the previous first code plus the previous count, shifted left
     * once; its last code is first + count - 1. For lengths {2,1,3,3}, counts are [0,1,1,2], first
     * codes [0,0,2,6] and last codes [-1,0,2,7], with the final last code 7 placed in
     * outValueAndCode.
     */
    public static int[] computeLimits(int[] counts, int minLength, Object[] outValueAndCode) {
        int size = minLength + 1;
        int[] limits = filledArray(size, -1);
        // Zeroes the length-0 count, which changes the caller's array, so symbols with length 0
        // take no code.
        counts[0] = 0;
        int[] valuesMap = new int[size];
        int lastCode = 0;
        int code = 0;

        for (int length = 1; length < counts.length; ++length) {
            code = code + counts[length - 1] << 1;
            valuesMap[length] = code;
            lastCode = counts[length] + code - 1;
            limits[length] = lastCode;
        }

        outValueAndCode[0] = valuesMap;
        outValueAndCode[1] = lastCode;
        return limits;
    }

    public static int[] filledArray(int length, int value) {
        int[] array = new int[length];

        for (int i = 0; i < length; ++i) {
            array[i] = value;
        }

        return array;
    }

    public static int[] countLengths(int[] lengths, int minLength) {
        int[] lengthsCounter = new int[minLength + 1];

        for (int i = 0; i < lengths.length; ++i) {
            ++lengthsCounter[lengths[i]];
        }

        return lengthsCounter;
    }

    /**
     * Gives each nonzero-length symbol the next free code of its length, in symbol order, by
     * advancing lastCodes; this changes the caller's first-code array. In the example, symbol 1
     * gets code 0, symbol 0 gets code 2, and symbols 2 and 3 get codes 6 and 7.
     */
    public static int[] assignSymbols(int[] lengths, int[] lastCodes, int maxCode) {
        int[] symbols = new int[maxCode + 1];

        for (int i = 0; i < lengths.length; ++i) {
            int length = lengths[i];
            if (length != 0) {
                symbols[lastCodes[length]] = i;
                ++lastCodes[length];
            }
        }

        return symbols;
    }

    public int decodeNext(BitReader reader, int[] idx) throws DecodeException {
        for (int i = this.minLength; i <= this.maxLength; ++i) {
            int possibleValue = this.symbols[i];
            // Lengths whose stored last code is negative are skipped.
            if (possibleValue >= 0) {
                int nextBits = reader.readBits(idx[0], i);
                // Shorter codes were already ruled out, so any read at most this length's last
                // code is a code of this length. Its symbol is looked up and idx advances by the
                // code length.
                if (possibleValue >= nextBits) {
                    int value = this.limits[nextBits];
                    idx[0] += i;
                    return value;
                }
            }
        }

        // No length matched the bits at idx, and idx is left unchanged.
        String format = String.format("[%s] Bad code at the bit index '%d'.", this.getClass().getSimpleName(), idx[0]);
        throw new DecodeException(format);
    }

    public HuffmanDecoder(int[] lengths) {
        // Kept at least 1, so an all-zero length array still yields tables of two slots.
        this.maxLength = Math.max(ArrayStats.max(lengths), 1);
        this.minLength = ArrayStats.min(lengths);
        int[] sortedlengths = countLengths(lengths, this.maxLength);
        Object[] out = new Object[2];
        this.symbols = computeLimits(sortedlengths, this.maxLength, out);
        this.limits = assignSymbols(lengths, (int[]) out[0], (Integer) out[1]);
    }
}

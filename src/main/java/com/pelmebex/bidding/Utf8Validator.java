/*
 * Checks byte ranges for well-formed UTF-8, including input that arrives in chunks. Each validator
 * returns 0 when the range ends on a complete, valid character, and -1 when it is malformed.
 * Otherwise it returns a packed state holding the lead byte and any continuation bytes of a
 * character cut off at the end. validateUtf8Continuation takes that state with the next chunk,
 * finishes the pending character and hands the rest to validateUtf8Fast, which skips leading ASCII
 * before running validateUtf8Range.
 */
package com.pelmebex.bidding;

public final class Utf8Validator {
    public static int validateUtf8Range(byte[] data, int start, int endPos) {
        int i = start;
        while (i < endPos) {
            int i2 = i + 1;
            byte b1 = data[i];
            // Bytes are signed: a non-negative byte is ASCII, and bytes up to -65 are continuation
            // bytes. A lead byte below -32 starts a two-byte sequence, one below -16 a three-byte
            // sequence, and any higher lead a four-byte sequence.
            if (b1 >= 0) {
                i = i2;
            } else if (b1 < -32) {
                if (i2 >= endPos) {
                    return b1;
                }
                if (b1 < -62 || data[i2] > -65) {
                    return -1;
                }
                i2++;
                i = i2;
            } else if (b1 < -16) {
                if (i2 >= endPos - 1) {
                    return validateUtf8Partial(data, i2, endPos);
                }
                int i3 = i2 + 1;
                byte b2 = data[i2];
                // Rejects a bad continuation byte, an overlong form after lead -32 (second byte
                // below -96), and an encoded surrogate after lead -19 (second byte -96 or more).
                if (b2 > -65 || ((b1 == -32 && b2 < -96) || ((b1 == -19 && b2 >= -96) || data[i3] > -65))) {
                    return -1;
                }
                i = i3 + 1;
            } else if (i2 >= endPos - 2) {
                return validateUtf8Partial(data, i2, endPos);
            } else {
                int i4 = i2 + 1;
                byte b3 = data[i2];
                // The shift expression accepts only lead and second-byte pairs that encode U+10000
                // to U+10FFFF. Lead -16 needs a second byte of at least -112, lead -12 needs one
                // of at most -113, and any lead above -12 always fails.
                if (b3 > -65 || (((b1 << 28) + (b3 + 112)) >> 30) != 0 || data[i4] > -65) {
                    return -1;
                }
                int i5 = i4 + 1;
                if (data[i5] <= -65) {
                    i = i5 + 1;
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    public static int validateUtf8Fast(byte[] data, int start, int end) {
        int idx = start;
        while (idx < end && data[idx] >= 0) {
            idx++;
        }
        return idx >= end ? 0 : validateUtf8Range(data, idx, end);
    }

    public static int validateUtf8Continuation(int lastPartialOneCodepoint, byte[] data, int start, int endPosExclusive) {
        byte b2;
        if (lastPartialOneCodepoint == 0) {
            return validateUtf8Fast(data, start, endPosExclusive);
        }
        int startPos = start;
        int endPosExclusive2 = endPosExclusive;
        if (startPos >= endPosExclusive2) {
            return lastPartialOneCodepoint;
        }
        byte b1 = (byte) lastPartialOneCodepoint;
        if (b1 < -32) {
            if (b1 < -62 || data[startPos] > -65) {
                return -1;
            }
            startPos++;
        } else if (b1 < -16) {
            // Unpacks the second byte: the complement of the state shifted right by 8 is zero when
            // only the lead was stored. For example, state 25569 (lead -31, then -100) gives back
            // -100.
            byte b22 = (byte) ((lastPartialOneCodepoint >> 8) ^ -1);
            byte b23 = b22;
            if (b22 == 0) {
                b23 = data[startPos];
                startPos++;
                if (startPos >= endPosExclusive2) {
                    return combineTwoBytes(b1, b23);
                }
            }
            if (b23 > -65 || ((b1 == -32 && b23 < -96) || (b1 == -19 && b23 >= -96))) {
                return -1;
            }
            if (data[startPos] > -65) {
                return -1;
            }
            startPos++;
        } else {
            byte b24 = (byte) ((lastPartialOneCodepoint >> 8) ^ -1);
            byte b25 = b24;
            if (b24 == 0) {
                b25 = data[startPos];
                startPos++;
                // A zero b2 marks the third byte as not yet read, which matches a packed state
                // whose bits 16 to 23 are zero.
                b2 = 0;
                if (startPos >= endPosExclusive2) {
                    return combineTwoBytes(b1, b25);
                }
            } else {
                b2 = (byte) (lastPartialOneCodepoint >> 16);
            }
            if (b2 == 0) {
                b2 = data[startPos];
                startPos++;
                if (startPos >= endPosExclusive2) {
                    return combineThreeBytes(b1, b25, b2);
                }
            }
            if (b25 > -65 || (((b1 << 28) + (b25 + 112)) >> 30) != 0 || b2 > -65) {
                return -1;
            }
            if (data[startPos] > -65) {
                return -1;
            }
            startPos++;
        }
        return validateUtf8Fast(data, startPos, endPosExclusive2);
    }

    public static boolean isValidUtf8Range(byte[] data, int offset, int limit) {
        return validateUtf8Range(data, offset, limit) == 0;
    }

    public static boolean isValidUtf8(byte[] data) {
        return isValidUtf8Range(data, 0, data.length);
    }

    public static int validateUtf8Partial(byte[] data, int fullPosition, int end) {
        byte lastByte = data[fullPosition - 1];
        int oneMorePositions = end - fullPosition;
        switch (oneMorePositions) {
            case 0:
                return checkSingleByte(lastByte);
            case 1:
                return combineTwoBytes(lastByte, data[fullPosition]);
            case 2:
                return combineThreeBytes(lastByte, data[fullPosition], data[fullPosition + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int combineThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        // XOR of the sign-extended bytes keeps the lead in the low byte and leaves zero
        // complements for missing bytes, as the continuation unpacking expects. A lead above -12
        // cannot start any valid sequence.
        return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    public static int combineTwoBytes(int byte1, int byte2) {
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8);
    }

    public static int checkSingleByte(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }
}

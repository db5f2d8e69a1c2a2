/*
 * Builds the 16-cell starting state for the 256-bit ZUC variant on top of ZucEngine. Each
 * constructor picks one of four constant tables: the no-argument form uses CONSTANTS_A, and the
 * macBits form maps 32, 64 and 128 to tables B, C and D. initKeyState then interleaves key bytes,
 * IV bytes and the chosen table into the state cells through packWord. copyFrom carries the chosen
 * table along with the superclass state, so a restored engine keeps the same table.
 */
package com.pelmebex.bidding;

/**
 * Implementation of 256-bit Stream Cipher ZUC
 */
public class Zuc256Engine
    extends ZucEngine {

    public static final byte[] CONSTANTS_A = {
        34, 47, 36, 42, 109, 64, 64, 64, 64, 64, 64, 64, 64, 82, 16, 48
    };

    public static final byte[] CONSTANTS_B = {
        34, 47, 37, 42, 109, 64, 64, 64, 64, 64, 64, 64, 64, 82, 16, 48
    };

    public static final byte[] CONSTANTS_C = {
        35, 47, 36, 42, 109, 64, 64, 64, 64, 64, 64, 64, 64, 82, 16, 48
    };

    public static final byte[] CONSTANTS_D = {
        35, 47, 37, 42, 109, 64, 64, 64, 64, 64, 64, 64, 64, 82, 16, 48
    };

    /**
     * Each entry goes in as packWord's second argument for one of the 16 cells. For cells 0 to 4
     * and 13 it is used on its own; for the other cells it is ORed with IV or key bits.
     */
    public byte[] constants;

    public Zuc256Engine() {
        constants = CONSTANTS_A;
    }

    /**
     * Each byte is masked with 0xFF before shifting, so a negative byte such as (byte) 0x80
     * contributes 128 instead of spreading sign bits across the whole int.
     */
    public static int packWord(byte w0, byte w1, byte w2, byte w3) {
        return ((w0 & 0xFF) << 23) | ((w1 & 0xFF) << 16) | ((w2 & 0xFF) << 8) | (w3 & 0xFF);
    }

    /**
     * Fills the initial state from the key and the IV.
     *
     * @param keyState state cells to fill
     * @param key      32-byte key
     * @param iv       25-byte iv
     */
    @Override
    public void initKeyState(int[] keyState, byte[] key, byte[] iv) {
        // Both lengths are checked before any cell is written, so a rejected key or IV leaves
        // keyState untouched.
        if (key == null || key.length != 32) {
            throw new IllegalArgumentException("A key of 32 bytes is needed");
        }

        if (iv == null || iv.length != 25) {
            throw new IllegalArgumentException("An IV of 25 bytes is needed");
        }
        keyState[0] = packWord(key[0], constants[0], key[21], key[16]);
        keyState[1] = packWord(key[1], constants[1], key[22], key[17]);
        keyState[2] = packWord(key[2], constants[2], key[23], key[18]);
        keyState[3] = packWord(key[3], constants[3], key[24], key[19]);
        keyState[4] = packWord(key[4], constants[4], key[25], key[20]);

        // For cells 5 to 12, only the low six bits of iv[17] through iv[24] are kept, and they are
        // ORed into the constant byte. Example: iv[17] = (byte) 0xC5 contributes 0x05.
        keyState[5] = packWord(iv[0], (byte) (constants[5] | (iv[17] & 0x3F)), key[5], key[26]);
        keyState[6] = packWord(iv[1], (byte) (constants[6] | (iv[18] & 0x3F)), key[6], key[27]);
        keyState[7] = packWord(iv[10], (byte) (constants[7] | (iv[19] & 0x3F)), key[7], iv[2]);
        keyState[8] = packWord(key[8], (byte) (constants[8] | (iv[20] & 0x3F)), iv[3], iv[11]);
        keyState[9] = packWord(key[9], (byte) (constants[9] | (iv[21] & 0x3F)), iv[12], iv[4]);
        keyState[10] = packWord(iv[5], (byte) (constants[10] | (iv[22] & 0x3F)), key[10], key[28]);
        keyState[11] = packWord(key[11], (byte) (constants[11] | (iv[23] & 0x3F)), iv[6], iv[13]);
        keyState[12] = packWord(key[12], (byte) (constants[12] | (iv[24] & 0x3F)), iv[7], iv[14]);
        keyState[13] = packWord(key[13], constants[13], iv[15], iv[8]);
        // Cells 14 and 15 take the high and low halves of key[31]. The unsigned shift plus the
        // mask drops the sign extension of the byte. Example: (byte) 0xAB gives 0x0A here and 0x0B
        // in cell 15.
        keyState[14] = packWord(key[14], (byte) (constants[14] | ((key[31] >>> 4) & 0x0F)), iv[16], iv[9]);
        keyState[15] = packWord(key[15], (byte) (constants[15] | (key[31] & 0x0F)), key[30], key[29]);
    }

    @Override
    public int getStateSize() {
        return 625;
    }

    @Override
    public void copyFrom(final Memoable other) {
        Zuc256Engine o = (Zuc256Engine) other;
        // The cast above runs first, so an argument of the wrong type throws ClassCastException
        // before any state is overwritten. The table is then shared by reference, not copied.
        super.copyFrom(other);
        this.constants = o.constants;
    }

    @Override
    public String getAlgorithmName() {
        return "Zuc-256";
    }

    @Override
    public Memoable copy() {
        return new Zuc256Engine(this);
    }

    /**
     * Any width other than 32, 64 or 128 throws IllegalArgumentException; for example, 96 is
     * rejected before any table is chosen.
     */
    public Zuc256Engine(int macBits) {
        switch (macBits) {
            case 32:
                constants = CONSTANTS_B;
                break;
            case 64:
                constants = CONSTANTS_C;
                break;
            case 128:
                constants = CONSTANTS_D;
                break;
            default:
                throw new IllegalArgumentException("Unsupported length: " + macBits);
        }
    }

    public Zuc256Engine(Zuc256Engine that) {
        super(that);
    }
}

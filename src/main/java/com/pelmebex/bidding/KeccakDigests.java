/*
 * Wraps one-shot SHAKE and cSHAKE hashing. Each method builds a new digest, absorbs pIBytes bytes
 * of pInput starting at pIOff, and writes pOBytes bytes of output into pOutput at pOOff, so no
 * state carries over between calls.
 */
package com.pelmebex.bidding;

/**
 * Helpers that absorb input into a SHAKE or cSHAKE digest and write its output.
 */
public class KeccakDigests {
    public static final int RATE_256 = 136;
    public static final int RATE_128 = 168;

    public static void deriveKeccak256(byte[] pOutput, int pOOff, int pOBytes, byte[] pInput, int pIOff, int pIBytes) {
        ShakeDigest sB = new ShakeDigest(256);
        sB.update(pInput, pIOff, pIBytes);
        sB.doFinal(pOutput, pOOff, pOBytes);
    }

    public static void deriveKeccak128(byte[] pOutput, int pOOff, int pOBytes, byte[] pInput, int pIOff, int pIBytes) {
        ShakeDigest sB = new ShakeDigest(128);
        sB.update(pInput, pIOff, pIBytes);
        sB.doFinal(pOutput, pOOff, pOBytes);
    }

    public static void deriveCShake256(byte[] pOutput, int pOOff, int pOBytes, short pNS, byte[] pInput, int pIOff, int pIBytes) {
        // The 16-bit pNS is split into two bytes, low byte first, so 0x0102 becomes {0x02, 0x01};
        // null fills the second constructor slot.
        CShakeDigest sB = new CShakeDigest(256, null, new byte[] { (byte)pNS,(byte)(pNS >> 8) });
        sB.update(pInput, pIOff, pIBytes);
        sB.doFinal(pOutput, pOOff, pOBytes);
    }

    public static void deriveCShake128(byte[] pOutput, int pOOff, int pOBytes, short pNS, byte[] pInput, int pIOff, int pIBytes) {
        // Uses the same byte encoding as the 256 variant; only the digest size differs.
        CShakeDigest sB = new CShakeDigest(128, null, new byte[] { (byte)pNS,(byte)(pNS >> 8) });
        sB.update(pInput, pIOff, pIBytes);
        sB.doFinal(pOutput, pOOff, pOBytes);
    }
}

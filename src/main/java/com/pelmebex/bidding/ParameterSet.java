/*
 * Holds a digest algorithm, salt, nonce and iteration count, and builds DigestState and
 * HashingStream objects from them. The salt and nonce arrays are stored as passed, so later
 * changes by the caller show here.
 */
package com.pelmebex.bidding;

public class ParameterSet
{
    public final DigestAlgorithm algorithm;
    public final byte[] salt;
    public final byte[] nonce;
    public final int iterations;


    public ParameterSet(
            DigestAlgorithm algorithm, byte[] salt,
            int iterations, byte[] nonce)
    {
        this.algorithm = algorithm;
        this.salt = salt;
        this.iterations = iterations;
        this.nonce = nonce;
    }

    /**
     * A DigestState seeded from these parameters takes a marker byte and then processes the
     * 32-byte key buffer. A second digest then absorbs the salt, iteration count, a fixed short
     * and that key, in that order. The stream gets this set, the spec, that digest, the key and b.
     */
    public HashingStream createStream(ChunkSpec spec, byte[][] b) {
        byte al = -3;
        byte[] key = new byte[32];

        DigestState state = newDigestState();
        state.update(al);
        state.process(key, false);
        Digest digest = DigestFactory.create(getAlgorithm().getDigestId());
        DigestOps.putBytes(getSalt(), digest);
        DigestOps.putInt(getIterations(), digest);
        DigestOps.putShort((short) -32383, digest);
        DigestOps.putBytes(key, digest);
        return new HashingStream(this, spec, digest, key, b);
    }

    public int getIterations() {
        return iterations;
    }

    public DigestAlgorithm getAlgorithm() {
        return algorithm;
    }

    public byte[] getSalt() {
        return salt;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public DigestState newDigestState() {
        // Each call creates a fresh digest from the algorithm id, so states never share a digest.
        DigestState da = new DigestState(salt, nonce, DigestFactory.create(algorithm.getDigestId()));
        da.setIterations(iterations);
        return da;
    }
}

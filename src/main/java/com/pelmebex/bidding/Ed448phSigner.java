/*
 * Builds an Ed448ph checksum that signs or verifies a message hashed in advance. Calls to update
 * feed the message into an internal digest. generateSignature finalises a 64-byte prehash and
 * signs it with the stored context into a 114-byte signature. verifySignature passes the digest
 * itself to Ed448.verify. init selects the mode and its key, clears the key for the other mode and
 * resets the digest.
 */
package com.pelmebex.bidding;

/**
 * Ed448ph signer.
 */
public class Ed448phSigner implements Checksum {
    public final byte[] context;
    public final Digest digest;
    public boolean forSigning;
    public PrivateKeyParam signingKey;
    public PublicKeyParam verifyKey;

    public Ed448phSigner(byte[] digestN) {
        this.digest = Ed448.newDigest();
        this.context = ArrayUtils.copyOf(digestN);
    }

    @Override
    public byte[] generateSignature() {
        if (!forSigning || null == signingKey) {
            throw new IllegalStateException("Ed448phSigner not initialised for signature generation.");
        }

        byte[] hash = new byte[64];
        // Signing goes ahead only when the digest writes exactly 64 bytes.
        if (64 != digest.doFinal(hash, 0, 64)) {
            throw new IllegalStateException("Prehash digest failed");
        }

        byte[] signature = new byte[114];
        signingKey.sign(1, context, hash, 0, 64, signature, 0);
        return signature;
    }

    @Override
    public boolean verifySignature(byte[] signature) {
        if (forSigning || null == verifyKey) {
            throw new IllegalStateException("Ed448phSigner not initialised for verification");
        }
        // A signature of the wrong length fails at once, but the digest is still reset so the next
        // message starts empty.
        if (114 != signature.length) {
            digest.reset();
            return false;
        }

        return Ed448.verify(signature, 0, verifyKey.getEncoded(), 0, context, digest);
    }

    @Override
    public void init(boolean forSigning, KeyParameters param) {
        this.forSigning = forSigning;

        if (forSigning) {
            this.signingKey = (PrivateKeyParam) param;
            this.verifyKey = null;
        } else {
            this.signingKey = null;
            this.verifyKey = (PublicKeyParam) param;
        }

        // Resetting here drops any bytes fed in before init.
        reset();
    }

    @Override
    public void reset() {
        digest.reset();
    }

    @Override
    public void update(byte b) {
        digest.update(b);
    }

    @Override
    public void update(byte[] byteArray, int off, int len) {
        digest.update(byteArray, off, len);
    }
}

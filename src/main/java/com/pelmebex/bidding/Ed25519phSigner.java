/*
 * Signs and verifies Ed25519ph signatures over message bytes collected into a digest. The caller
 * first calls init to choose a mode and key, then feeds the message through update. It ends with
 * generateSignature or verifySignature. The context bytes from the constructor go into every sign
 * and verify call.
 */
package com.pelmebex.bidding;

public class Ed25519phSigner
    implements Checksum
{
    public final Digest digest = Ed25519Util.newDigest();
    public final byte[] context;

    public boolean forSigning;
    public Ed25519PrivateKey privateKey;
    public Ed25519PublicKey publicKey;

    public Ed25519phSigner(byte[] context)
    {
        this.context = ArrayUtils.copy(context);
    }

    @Override
    public byte[] generateSignature()
    {
        // Signing needs init(true, privateKey); otherwise this throws instead of signing.
        if (!forSigning || privateKey == null)
        {
            throw new IllegalStateException("Ed25519phSigner not initialised for signature generation.");
        }

        // The prehash must fill exactly 64 bytes. Any other length from doFinal is treated as a
        // failure.
        byte[] m = new byte[64];
        if (64 != digest.doFinal(m, 0))
        {
            throw new IllegalStateException("Prehash digest failed");
        }

        byte[] signature = new byte[64];
        privateKey.sign(2, context, m, 0, m.length, signature, 0);
        return signature;
    }

    @Override
    public boolean verifySignature(byte[] signature)
    {
        // Verification is allowed only after init(false, publicKey).
        if (forSigning || publicKey == null)
        {
            throw new IllegalStateException("Ed25519phSigner not initialised for verification");
        }

        // A signature that is not 64 bytes is rejected at once. The digest is reset first so the
        // next message does not add to this one's bytes.
        if (64 != signature.length)
        {
            digest.reset();
            return false;
        }

        return Ed25519Util.verify(signature, 0, publicKey.getEncoded(), 0, context, digest);
    }

    /**
     * The key for the unused mode is set to null, so a later call in the wrong mode fails its
     * state check. The digest is reset so data from before init is dropped.
     */
    @Override
    public void init(boolean forSigning, CipherParameters parameters)
    {
        this.forSigning = forSigning;

        if (forSigning)
        {
            this.privateKey = (Ed25519PrivateKey)parameters;
            this.publicKey = null;
        }
        else
        {
            this.privateKey = null;
            this.publicKey = (Ed25519PublicKey)parameters;
        }

        reset();
    }

    @Override
    public void reset()
    {
        digest.reset();
    }

    @Override
    public void update(byte b)
    {
        digest.update(b);
    }

    @Override
    public void update(byte[] buffer, int offset, int length)
    {
        digest.update(buffer, offset, length);
    }
}

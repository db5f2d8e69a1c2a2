/*
 * Buffers a whole message and then signs or verifies it in one step, using 64-byte signatures.
 * init chooses the mode and key, drops the key for the other mode, and clears the buffer. The
 * update calls append bytes, and sign or verify then checks the mode and key, processes the
 * buffered bytes and clears them. Calling sign in verify mode, or verify in sign mode, throws
 * IllegalStateException.
 */
package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;

public class SignatureEngine implements Checksum
{
    public final MessageBuffer buffer = new MessageBuffer();
    public PublicKeyParameters publicKey;
    public PrivateKeyParameters privateKey;
    public boolean forSigning;

    @Override
    public byte[] sign()
    {
        if (forSigning && (null != privateKey))
        {
            return buffer.signBuffered(privateKey);
        }

        throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");
    }

    @Override
    public boolean verify(byte[] signature)
    {
        if (!forSigning && (null != publicKey))
        {
            return buffer.verifyBuffered(publicKey, signature);
        }

        throw new IllegalStateException("Ed25519Signer not initialised for verification");
    }

    @Override
    public void init(boolean forSigning, CipherParameters parameters)
    {
        this.forSigning = forSigning;

        if (forSigning)
        {
            privateKey = (PrivateKeyParameters)parameters;
            publicKey = null;
        }
        else
        {
            privateKey = null;
            publicKey = (PublicKeyParameters)parameters;
        }

        // Discards bytes written before init, so a signature covers only data given after the mode
        // was chosen.
        reset();
    }

    @Override
    public void reset()
    {
        buffer.reset();
    }

    @Override
    public void update(byte b)
    {
        buffer.write(b);
    }

    @Override
    public void update(byte[] buf, int off, int len)
    {
        buffer.write(buf, off, len);
    }

    public static class MessageBuffer extends ByteArrayOutputStream
    {
        private MessageBuffer()
        {
        }

        public synchronized boolean verifyBuffered(PublicKeyParameters publicKey, byte[] signature)
        {
            // signatures are always 64 bytes long
            if (64 != signature.length)
            {
                // A wrong-length signature is rejected without calling SignatureUtils, but the
                // buffer is still cleared so the next message starts empty.
                reset();
                return false;
            }
            boolean verified = SignatureUtils.verify(signature, 0, publicKey.getEncoded(),
                    0, this.buf, 0, this.count);
            reset();
            return verified;
        }

        public synchronized byte[] signBuffered(PrivateKeyParameters privateKey)
        {
            byte[] signature = new byte[64];
            // Signs only the first count bytes, since the internal array can be longer than the
            // data written.
            privateKey.sign(0, null, this.buf, 0, this.count, signature, 0);
            reset();
            return signature;
        }

        @Override
        public synchronized void reset()
        {
            // Zeroes the used part of buf before resetting count, so message bytes do not stay in
            // the reused array; the inherited reset would only set count to 0.
            ArrayUtils.fill(this.buf, 0, this.count, (byte)0);
            this.count = 0;
        }
    }
}

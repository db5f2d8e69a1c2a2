/*
 * Signs and verifies byte messages through LmsEngine. init must be called first: with forSigning
 * true the param is stored in publicKey, which sign uses, and otherwise in privateKey, which
 * verify uses. Encoding and decoding IOExceptions are rethrown as IllegalStateException carrying
 * the original message.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class SignatureSigner
    implements SignatureScheme
{
    public LmsPublicKey           publicKey;
    public LmsSignature         privateKey;


    public SignatureSigner()
    {
    }

    @Override
    public boolean verify(byte[] message, byte[] signature)
    {
        try
        {
            return LmsEngine.verify(privateKey, LmsSignatureData.fromBytes(signature), message);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("unable to decode signature: " + e.getMessage());
        }
    }


    @Override
    public byte[] sign(byte[] message)
    {
        try
        {
            LmsSignatureData lmsSignature = LmsEngine.sign(publicKey, message);

            return lmsSignature.getEncoded();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("unable to encode signature: " + e.getMessage());
        }
    }

    @Override
    public void init(boolean forSigning, u51 param)
    {
        if (forSigning)
        {
            this.publicKey = (LmsPublicKey)param;
        }
        else
        {
            this.privateKey = (LmsSignature)param;
        }
    }
}

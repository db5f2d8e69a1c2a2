/*
 * Encrypts a message point into a pair of points under a stored public key. The init method
 * accepts either a parameter object carrying both a key and a random source, or a bare key, in
 * which case randomness comes from a static default; it must run before encryption. Each
 * encryption call draws a fresh random scalar. It scales a value from the key's parameters by that
 * scalar for the first point, then scales a value taken from the key by it and combines the result
 * with the message point for the second.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class ECElGamalEncryptor
    implements of2
{
    public kh2           publicKey;
    public SecureRandom             random;

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        u51 param)
    {
        if (param instanceof mi7)
        {
            mi7 rParam = (mi7)param;

            // Any other key type inside the wrapper is rejected with the same message as an
            // unknown parameter type.
            if (!(rParam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() instanceof kh2))
            {
                throw new IllegalArgumentException(
                    "ECPublicKeyParameters are required for encryption.");
            }

            this.publicKey = (kh2)rParam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.random = rParam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        else if (param instanceof kh2)
        {
            this.publicKey = (kh2)param;
            this.random = zo1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        else
        {
            throw new IllegalArgumentException("ECPublicKeyParameters are required for encryption.");
        }
    }

    public mg2 createEncoder()
    {
        return new e93();
    }

    @Override
    public wg2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        ah2   point)
    {
    	gg2 k = publicKey;
        if (k == null)
        {
            throw new IllegalStateException("ECElGamalEncryptor not initialised");
        }

        ah2[] cipherText = new ah2[2];
        lf2 params = k.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Random scalar drawn with the configured source of randomness
        BigInteger    k2 = nh2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), random);

        // First point: scaled by the multiplier
        cipherText[0] = createEncoder().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), k2);
        // Second point: the key's point scaled, combined with the message point
        cipherText[1] = publicKey.Wwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww(k2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(xe2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), point));

        params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwww(cipherText);
        return new wg2(cipherText[0], cipherText[1]);
    }

}

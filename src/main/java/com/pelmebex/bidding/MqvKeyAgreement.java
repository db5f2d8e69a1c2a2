/*
 * Computes an elliptic-curve MQV shared secret from a stored set of static and ephemeral private
 * keys and a peer's static and ephemeral public keys. calculateAgreement first checks a property
 * switch and that the domain parameters match. It then has calculateMqvAgreement derive the point
 * and returns the affine x coordinate of the normalized result. init must run before
 * calculateAgreement or getFieldSize, because both read the stored private key.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class MqvKeyAgreement
        implements KeyAgreement2
{
    public MqvPrivateParams privateKey;

    public final AbstractPoint calculateMqvAgreement(
            EncryptionParams parameters,
            ECPrivateKeyParams d1A,
            ECPrivateKeyParams d2A,
            KeyedParameters Q2A,
            KeyedParameters Q1B,
            KeyedParameters Q2B)
    {
        BigInteger n = parameters.getN();
        // e is half the order's bit length, rounded up; for a 256-bit n, (256 + 1) / 2 = 128, so
        // powE is 2^128.
        int e = (n.bitLength() + 1) / 2;
        BigInteger powE = BigIntegerConstants.ONE.shiftLeft(e);
        CurveParams curve = parameters.getCurve();

        AbstractPoint q2a = PointEncoding.importPoint(curve, Q2A.getParameters());
        AbstractPoint q1b = PointEncoding.importPoint(curve, Q1B.getParameters());
        AbstractPoint q2b = PointEncoding.importPoint(curve, Q2B.getParameters());

        BigInteger xQ2A = q2a.getAffineXCoord().toBigInteger();
        // Keeps the low e bits of x and sets bit e, so the result lies in [2^e, 2^(e+1)) and is
        // never zero.
        BigInteger xQ2Abar = xQ2A.mod(powE).setBit(e);
        BigInteger sA = d1A.getD().multiply(xQ2Abar).add(d2A.getD()).mod(n);

        BigInteger xQ2B = q2b.getAffineXCoord().toBigInteger();
        BigInteger xQ2Bbar = xQ2B.mod(powE).setBit(e);
        BigInteger hsA = parameters.getH().multiply(sA).mod(n);
        BigInteger xQ2BbarhsA = xQ2Bbar.multiply(hsA).mod(n);

        // Returns (xQ2Bbar * h * sA) * Q1B + (h * sA) * Q2B, computed in one combined
        // multiplication.
        return PointEncoding.sumOfTwoMultiplies(
                q1b, xQ2BbarhsA, q2b, hsA);
    }

    @Override
    public BigInteger calculateAgreement(
            CipherParameters pubKey)
    {
        if (PropertyStore.isTrueProperty("org.bouncycastle.ec.disable_mqv"))
        {
            throw new IllegalStateException("ECMQV explicitly disabled");
        }

        PublicKeyPair pair = (PublicKeyPair)pubKey;

        ECPrivateKeyParams staticPrivateKey = privateKey.getStaticPrivateKey();
        EncryptionParams parameters = staticPrivateKey.getDomainParameters();

        if (!parameters.equals(pair.getStaticKey().getDomainParameters()))
        {
            throw new IllegalStateException("ECMQV public key components have wrong domain parameters");
        }

        AbstractPoint agreement = calculateMqvAgreement(parameters, staticPrivateKey, privateKey.getEphemeralPrivateKey(),
                                                        privateKey.getEphemeralPublicKey(), pair.getStaticKey(), pair.getEphemeralKey()).normalize();

        if (agreement.isInfinity())
        {
            throw new IllegalStateException("Infinity is not a valid agreement value for MQV");
        }

        return agreement.getAffineXCoord().toBigInteger();
    }

    @Override
    public int getFieldSize()
    {
        // Converts the field size from bits to whole bytes, rounding up: 521 bits gives (521 + 7)
        // / 8 = 66.
        return (privateKey.getStaticPrivateKey().getDomainParameters().getCurve().getFieldSize() + 7) / 8;
    }

    @Override
    public void init(
            CipherParameters key)
    {
        this.privateKey = (MqvPrivateParams)key;
    }
}

/*
 * Adds a fixed multiple of the curve generator and of a public key to an existing pair of encoded
 * points. init must run first to supply the public key. transform then reduces the stored scalar
 * modulo the group order, computes k·G + first and k·Q + second, and normalizes both results
 * before wrapping them. getScalar returns the scalar as stored, not reduced.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * Transforms an encrypted point pair using a fixed scalar and a public key.
 */
public class EcFixedTransform
    implements PairTransform
{
    public BigInteger scalar;

    public KeyedParameters publicKey;

    public EcFixedTransform(
        BigInteger  scalar)
    {
        this.scalar = scalar;
    }

    public Encoder2 createPointMultiplier()
    {
        return new DefaultEncoder();
    }

    @Override
    public void init(
        KeyParameters wrapperParameters)
    {
        if (!(wrapperParameters instanceof KeyedParameters))
        {
            throw new IllegalArgumentException("ECPublicKeyParameters are required for fixed transform.");
        }

        this.publicKey = (KeyedParameters)wrapperParameters;
    }

    @Override
    public AuthResult3 transform(
        AuthResult3 protoEphemeralPoint)
    {
        // This guard enforces the call order: without init there is no public point Q and no
        // domain to work in.
        if (publicKey == null)
        {
            throw new IllegalStateException("ECFixedTransform not initialised");
        }

        DomainKeyParameters pub = publicKey;
        EncryptionParams domainParams = pub.getParameters();
        BigInteger n = domainParams.getOrder();

        CurvePoint[] pointMuls = new CurvePoint[2];

        Encoder2 pointMultiplier = createPointMultiplier();
        // Reducing modulo the order keeps k in [0, n) even for negative or oversized scalars. For
        // example, scalar = n + 5 gives k = 5 and produces the same points as scalar 5.
        BigInteger k = scalar.mod(n);
        pointMuls[0] = pointMultiplier.multiply(domainParams.getGenerator(), k)
            .add(PointEncoding.importPoint(domainParams.getCurve(), protoEphemeralPoint.getFirst()));

        pointMuls[1] = pub.getPublicPoint().multiply(k)
            .add(PointEncoding.importPoint(domainParams.getCurve(), protoEphemeralPoint.getSecond()));

        domainParams.getCurve().normalizeAll(pointMuls);

        return new AuthResult3(pointMuls[0], pointMuls[1]);
    }

    @Override
    public BigInteger getScalar()
    {
        return scalar;
    }
}

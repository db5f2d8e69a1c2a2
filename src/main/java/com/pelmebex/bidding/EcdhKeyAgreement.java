/*
 * Computes an ECDH shared value. init stores the local private key, and calculateAgreement
 * multiplies the peer's public point by that key and returns the affine x-coordinate. init must
 * run before the other two methods, because both read privateKey.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * Elliptic curve Diffie-Hellman agreement: derives a shared secret value from
 * one party's private key and another party's public key, where both have
 * the same set of EC domain parameters.
 */
public class EcdhKeyAgreement implements KeyAgreement2 {
    public ECPrivateKeyParams privateKey;

    @Override
    public void init(CipherParameters parameters) {
        this.privateKey = (ECPrivateKeyParams) parameters;
    }

    @Override
    public int getAgreementSize() {
        // Number of bytes for one field element, with the bit count rounded up: a 256-bit field
        // gives (256+7)/8 = 32, and a 521-bit field gives 66.
        return (privateKey.getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    @Override
    public BigInteger calculateAgreement(CipherParameters parameters) {
        KeyedParameters publicKey = (KeyedParameters) parameters;
        EncryptionParams domainParameters = privateKey.getParameters();
        // Both keys must share curve and domain parameters, or the product would be meaningless.
        if (!domainParameters.equals(publicKey.getParameters())) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }

        BigInteger privateValue = privateKey.getD();
        AbstractPoint point = PointEncoding.importPoint(domainParameters.getCurve(), publicKey.getPublicPoint());
        if (point.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }

        BigInteger cofactor = domainParameters.getH();
        if (!cofactor.equals(BigIntegerConstants.ONE)) {
            // When the cofactor h is not 1, d becomes h⁻¹·d mod n and the point becomes h·Q. For Q
            // in the order-n subgroup the product still equals d·Q, while multiplying by h removes
            // any small-order component.
            privateValue = domainParameters.getHInv().multiply(privateValue).mod(domainParameters.getN());
            point = PointEncoding.multiplyPoint(point, cofactor);
        }

        AbstractPoint agreement = point.multiply(privateValue).normalize();
        if (agreement.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        // The point was normalized above, so the affine x-coordinate can be read directly.
        return agreement.getAffineXCoord().toBigInteger();
    }

}

/*
 * Produces and checks (r, s) signatures modulo the order of an elliptic-curve domain. init must
 * run first: for signing it stores a private key and a random source, and for verifying it stores
 * a public key. generateSignature and verifySignature cast that stored key to the kind they need.
 * Both methods encode the message with MessageBytes and read the bytes as a non-negative integer
 * m.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DsaSigner implements SignatureScheme {

    public EcKey key;
    public SecureRandom random;


    public DsaSigner() {

    }


    /**
     * Returns a fresh multiplier on each call; generateSignature uses it to compute k times the
     * generator.
     */
    public PointMultiplier newKCalculator() {
        return new BasicPointMultiplier();
    }


    @Override
    public void init(boolean forSigning, CryptoParameters param) {

        if (forSigning) {
            // A RandomParameters wrapper supplies both the random source and the key; otherwise
            // the default secure random is used.
            if (param instanceof RandomParameters) {
                RandomParameters rParam = (RandomParameters) param;

                random = rParam.getRandom();
                key = (EcPrivateKey) rParam.getParameters();
            } else {
                random = RandomSource.getSecureRandom();
                key = (EcPrivateKey) param;
            }
        } else {
            // Verification mode replaces only the key and leaves random as it was.
            key = (EcPublicKey) param;
        }
    }



    @Override
    public BigInteger[] generateSignature(byte[] msg) {
        byte[] blob = MessageBytes.encode(msg);
        BigInteger m = new BigInteger(1, blob);
        EcDomain evCurve = key.getDomain();
        BigInteger n = evCurve.getOrder();
        BigInteger e = ((EcPrivateKey) key).getSecret();

        PointMultiplier kCalculator = this.newKCalculator();

        // retry with a fresh k until k, r and s are all non-zero
        while (true) {
            // k has as many bits as n; a zero draw is rejected at once.
            BigInteger k = BigIntegerUtil.createRandom(n.bitLength(), this.random);
            if (k.equals(BigConstants.ZERO)) {
                continue;
            }

            // r is the affine x coordinate of k times the generator, reduced modulo n.
            BigInteger KT = kCalculator.multiply(evCurve.getGenerator(), k).normalize().getAffineX().toBigInteger();

            BigInteger r = KT.mod(n);
            if (r.equals(BigConstants.ZERO)) {
                continue;
            }

            // s = (k * m + e * r) mod n
            BigInteger s = k.multiply(m).add(e.multiply(r)).mod(n);
            if (!s.equals(BigConstants.ZERO)) {
                return (new BigInteger[]{r, s});
            }
        }
    }




    @Override
    public boolean verifySignature(byte[] msg, BigInteger r, BigInteger s) {
        byte[] blob = MessageBytes.encode(msg);
        BigInteger m = new BigInteger(1, blob);
        BigInteger evCurve = key.getDomain().getOrder();
        BigInteger one = BigConstants.ONE;

        // r and s are accepted only inside [1, n-1].
        if (r.compareTo(one) < 0 || r.compareTo(evCurve) >= 0) {
            return false;
        }
        if (s.compareTo(one) < 0 || s.compareTo(evCurve) >= 0) {
            return false;
        }
        BigInteger p = evCurve;
        BigInteger invert = BigIntegerUtil.modInverse(p, m);
        // T1 is s*invert mod n, and T2 is (n - r)*invert mod n, which is -r*invert mod n.
        BigInteger T1 = s.multiply(invert).mod(p);
        BigInteger T2 = p.subtract(r).multiply(invert).mod(p);

        EcPoint point = EcMath.sumOfProducts(key.getDomain().getGenerator(), T1, ((EcPublicKey) key).getPoint(), T2).normalize();
        // The point at infinity has no affine x, so it is rejected before that coordinate is read.
        if (point.isInfinity()) {
            return false;
        }
        return point.getAffineX().toBigInteger().mod(evCurve).equals(r);
    }


    /**
     * Needs the key set by init first.
     */
    @Override
    public BigInteger getOrder() {
        return key.getDomain().getOrder();
    }
}

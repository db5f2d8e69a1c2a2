package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Elliptic curve signer producing (r, s) signatures over a hash.
 */
public class DsaSigner2 implements Signer {
  public KeyPair2 key;
  public SecureRandom random;

  public Encoder2 createBasePointMultiplier() {
    return new DefaultEncoder();
  }

  @Override
  public void init(boolean forSigning, CipherParameters parameters) {
    // Signing stores a private key and a random source. Verifying stores only the key parameters.
    if (forSigning) {
      if (parameters instanceof ParametersWithRandom) {
        ParametersWithRandom rParam = (ParametersWithRandom) parameters;

        this.random = rParam.getRandom();
        parameters = rParam.getParameters();
      } else {
        // Without supplied randomness, the provider's source is used.
        this.random = SecureRandomProvider.getSecureRandom();
      }

      this.key = (ECPrivateKeyParams) parameters;
    } else {
      this.key = (KeyedParameters) parameters;
    }
  }

  /**
   * Signs the given hash with the private key.
   *
   * @param dig the hash to sign
   * @return an array containing r then s
   */
  @Override
  public BigInteger[] generateSignature( byte[] dig) {
    EncryptionParams params = key.getDomainParameters();
    CurveParams curve = params.getCurve();
    AbstractFieldElement e = hashToPoint(curve, dig);
    // A hash that reduces to zero is replaced by one. Otherwise r = e * x would always be zero and
    // the loop below would never return.
    if (e.isZero()) {
      e = curve.fromBigInteger(ONE);
    }
    BigInteger n = params.getN();
    BigInteger d = ((ECPrivateKeyParams) key).getD();
    Encoder2 basePointMultiplier = createBasePointMultiplier();
    // Retries with a fresh k until the x coordinate, r and s are all nonzero.
    while (true) {
      BigInteger k = randomBelow(n, random);
      AbstractFieldElement p = basePointMultiplier.multiply(params.getG(), k).normalize().getAffineXCoord();
      if(!p.isZero()){
        BigInteger rVal = getFieldElement(n, e.multiply(p));
        if(rVal.signum() != 0){
          // s = (r * d + k) mod n.
          BigInteger sVal = rVal.multiply(d).add(k).mod(n);
          if(sVal.signum() != 0){
            return new BigInteger[]{ rVal, sVal};
          }
        }
      }
    }
  }

  /**
   * Verifies a signature against the given hash with the public key.
   *
   * @param r  the r part of the signature
   * @param s  the s part of the signature
   * @return true if the signature is valid
   */
  @Override
  public boolean verifySignature(byte[] dig, BigInteger r,  BigInteger s) {
    // Rejects r or s outside 1..n-1 before doing any point arithmetic.
    if ((r.signum() > 0) && (s.signum() > 0)) {
      EncryptionParams params = key.getDomainParameters();
      BigInteger n = params.getN();
      if((r.compareTo(n) < 0) && (s.compareTo(n) < 0)){
        CurveParams ecParams = params.getCurve();
        AbstractFieldElement e = hashToPoint(ecParams, dig);
        // Uses the same zero substitution as signing, so both sides derive the same e.
        if (e.isZero()) {
          e = ecParams.fromBigInteger(ONE);
        }
        PointEncoding pt =
            CurveAlgorithms.combine(params.getG(), s, ((KeyedParameters) key).getParameters(), r);
        pt = pt.normalize();
        // A point at infinity has no x coordinate, so it cannot match r.
        if(pt.isInfinity()){
          return false;
        }
        BigInteger x = getFieldElement(n, e.multiply(pt.getAffineXCoord()));
        if (x.compareTo(r) == 0) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public BigInteger getOrder() {
    return key.getDomainParameters().getN();
  }

  public static final BigInteger ONE = BigInteger.valueOf(1);


  // truncate e to the desired bit length if it is longer
  public static BigInteger reduceToBitLength(BigInteger e,
      int desiredBitLength) {
    BigInteger value = e;
    int bitLength = value.bitLength();
    // Keeps the low bits only. For example, 300 (9 bits) cut to 8 bits gives 300 mod 256 = 44.
    if (bitLength > desiredBitLength) {
      BigInteger modulus = ONE.shiftLeft(desiredBitLength);
      value = value.mod(modulus);
    }
    return value;
  }

  public static AbstractFieldElement hashToPoint(CurveParams curve,  byte[] dig) {
    byte[] unsignedData =
        ArrayUtils.toUnsigned(dig);
    BigInteger e = new BigInteger(1, unsignedData);
    // Cut to curve.getQ() bits so the hash fits as a field element.
    return curve.fromBigInteger(reduceToBitLength(e, curve.getQ()));
  }

  public static BigInteger getFieldElement(BigInteger n, AbstractFieldElement p) {
    // Using one bit fewer than n keeps the result below n. For a 256-bit n, results are below
    // 2^255.
    return reduceToBitLength(p.toBigInteger(), n.bitLength() - 1);
  }

  public static BigInteger randomBelow(BigInteger upper, SecureRandom randData) {
    // Takes one bit fewer than upper has, so the result is always below upper.
    return BigIntegers.randomBits(upper.bitLength() - 1, randData);
  }

}

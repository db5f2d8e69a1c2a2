/*
 * Extends ECDomainParams with an ObjectIdentifier kind that every constructor sets.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class DomainKeyParams extends ECDomainParams {
  public ObjectIdentifier kind;

  
  /**
   * Delegates with h set to BigIntegerConstants.ONE and no seed.
   */
  public DomainKeyParams(ObjectIdentifier kind, CurveParams curve, AbstractPoint G, BigInteger n) {
    this(kind, curve, G, n, BigIntegerConstants.ONE, null);
  }

  
  public ObjectIdentifier getKind() {
    return this.kind;
  }

  
  /**
   * Same chain, but keeps the given h; the seed stays null.
   */
  public DomainKeyParams(ObjectIdentifier kind, CurveParams curve, AbstractPoint G, BigInteger n, BigInteger h) {
    this(kind, curve, G, n, h, null);
  }

  
  public DomainKeyParams(ObjectIdentifier kind, CurveParams curve, AbstractPoint G, BigInteger n, BigInteger h, byte[] seed) {
    super(curve, G, n, h, seed);
    this.kind = kind;
  }

  
  /**
   * Copies curve, G, n, h and seed through the source's getters into a new object tagged with
   * kind.
   */
  public DomainKeyParams(ObjectIdentifier kind, ECDomainParams that) {
    super(that.getCurve(), that.getG(), that.getN(), that.getH(), that.getSeed());
    this.kind = kind;
  }

  public DomainKeyParams(ObjectIdentifier oid, ECParameterSet that) {
    super(that);
    this.kind = oid;
  }
}

/*
 * Presents the fields of a wrapped BidResponse as a PublicKey with McEliece-CCA2 naming. getN,
 * getT, getK and getGeneratorMatrix return the retry count, status code, bid value and bid.
 * Equality and hashing use only the status code, retry count and bid, so keys differing only in
 * bid value are equal. getEncoded packs those same three values, plus an OID looked up from the
 * bid item, into a PublicKeyInfo.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.security.PublicKey;

public class McEliecePublicKey implements KeyParameters, PublicKey {
  private static final long serialVersionUID = 1L;
  public BidResponse parameters;

  public McEliecePublicKey(BidResponse params) {
    this.parameters = params;
  }

  public int getN() {
    return this.parameters.getRetryCount();
  }

  public int getT() {
    return this.parameters.getStatusCode();
  }

  public BidItem getParameters() {
    return this.parameters;
  }

  public int getK() {
    return this.parameters.getBidValue();
  }

  public BidInfo getGeneratorMatrix() {
    return this.parameters.getBid();
  }

  @Override
  public boolean equals(Object other) {
    if ((other == null) || (!(other instanceof McEliecePublicKey))) {
      return false;
    }

    McEliecePublicKey otherKey = (McEliecePublicKey) other;

    // getT returns the status code and getN the retry count, so this compares the same three
    // inputs that hashCode combines.
    return (this.parameters.getStatusCode() == otherKey.getT()) &&
        (this.parameters.getRetryCount() == otherKey.getN()) &&
        (this.parameters.getBid().
            equals(otherKey.getGeneratorMatrix()));
  }

  @Override
  public String getAlgorithm() {
    return "McEliece-CCA2";
  }

  @Override
  public byte[] getEncoded() {
    PackedConfig pk = new PackedConfig(this.parameters.getStatusCode(),
        this.parameters.getRetryCount(),
        this.parameters.getBid(),
        j4b.getOid(
            this.parameters.getBidItem()));

    a9 mcElieceAlg = new a9(OidConstants.
        ALGORITHM_OID);
    try {
      PublicKeyInfo pkInfo = new PublicKeyInfo(mcElieceAlg, pk);
      return pkInfo.getEncoded();
    } catch (IOException e) {
      // An encoding failure yields null instead of throwing, so callers of getEncoded must handle
      // a null result.
      return null;
    }
  }

  @Override
  public String getFormat() {
    return "X.509";
  }

  @Override
  public int hashCode() {
    // Combines the values with multiplier 37. For example, retry count 2, status code 3 and bid
    // hash 5 give (2*37+3)*37+5 = 2854.
    int hash = this.parameters.getRetryCount();

    hash *= 37;
    hash += this.parameters.getStatusCode();

    hash *= 37;
    hash += this.parameters.getBid().hashCode();

    return hash;
  }

  @Override
  public String toString() {
    String result = "McEliecePublicKey:\n";

    result = result + " length of the code         : " +
        this.parameters.getStatusCode() + "\n";

    result = result + " error correction capability: " +
        this.parameters.getRetryCount() + "\n";

    result = result + " generator matrix           : " +
        this.parameters.getBid().toString();

    return result;
  }
}

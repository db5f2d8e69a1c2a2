/*
 * Holder pairing two BigInteger values, p and q, with their EcCurveParams; all three are public
 * final fields set once in the constructor, and the getters return them.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class EcPointData {
    public final BigInteger p;
    public final BigInteger q;
    public final EcCurveParams curve;

    public EcPointData(BigInteger p, BigInteger q, EcCurveParams curve) {
        this.p = p;
        this.q = q;
        this.curve = curve;
    }

    public EcCurveParams getCurve() {
        return this.curve;
    }

    public BigInteger getQ() {
        return this.q;
    }

    public BigInteger getP() {
        return this.p;
    }
}

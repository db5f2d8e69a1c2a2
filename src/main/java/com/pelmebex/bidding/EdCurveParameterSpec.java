/*
 * Normalizes an Edwards curve name to one of two canonical strings, "Ed25519" or "Ed448". Names
 * match case-insensitively, while the object identifiers from CurveRegistry2 must match exactly.
 * For example, "ed448" becomes "Ed448"; any other input throws IllegalArgumentException, and a
 * null name throws NullPointerException.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class EdCurveParameterSpec implements AlgorithmParameterSpec {

    public static final String CURVE_NAME_ED25519 = "Ed25519";
    public static final String CURVE_NAME_ED448 = "Ed448";

    public final String curveName;

    public EdCurveParameterSpec(String curveName) {
        if (curveName.equalsIgnoreCase(CURVE_NAME_ED25519)) {
            this.curveName = CURVE_NAME_ED25519;
        } else if (curveName.equalsIgnoreCase(CURVE_NAME_ED448)) {
            this.curveName = CURVE_NAME_ED448;
        } else if (curveName.equals(CurveRegistry2.ED25519_OID.getId())) {
            this.curveName = CURVE_NAME_ED25519;
        } else if (curveName.equals(CurveRegistry2.ED448_OID.getId())) {
            this.curveName = CURVE_NAME_ED448;
        } else {
            throw new IllegalArgumentException("unrecognized curve name: " + curveName);
        }
    }

    public String getCurveName() {
        return curveName;
    }
}

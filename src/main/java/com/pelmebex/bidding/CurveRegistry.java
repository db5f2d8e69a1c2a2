/*
 * Resolves curve names, object identifiers and parameters by querying seven curve sets in the
 * fixed order A through G and returning the first non-null answer. Name-to-identifier lookup falls
 * back to a curve25519 special case, and identifier-to-name lookup falls back to a separate
 * fallback source. Both parameter lookups have no fallback and return null when no set knows the
 * curve. The class holds no state, and every method is static.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class can be used to obtain elliptic curve parameters in a structured
 * format from a given object identifier.
 *
 */
public class CurveRegistry {
    /**
     * When several sets define the same name, the earlier set wins. The curve25519 case is tried
     * only after all seven sets miss, and its comparison is case-sensitive, so "Curve25519" gives
     * null unless some set knows it.
     */
    public static ObjectIdentifier getCurve(String name) {
        ObjectIdentifier curve = CurveSetA.findOid(name);
        if (curve == null) {
            curve = CurveSetB.findOid(name);
        }
        if (curve == null) {
            curve = CurveSetC.findOid(name);
        }
        if (curve == null) {
            curve = CurveSetD.findOid(name);
        }
        if (curve == null) {
            curve = CurveSetE.findOid(name);
        }
        if (curve == null) {
            curve = CurveSetF.findOid(name);
        }
        if (curve == null) {
            curve = CurveSetG.findOid(name);
        }
        if ((curve == null) && (name.equals("curve25519")))
            curve = Curve25519Source.OID;
        return curve;
    }

    /**
     * Builds a fresh Vector on each call by concatenating the name enumerations of sets A to G in
     * order. Names listed by more than one set appear more than once, and curve25519 appears only
     * if a set lists it.
     */
    public static Enumeration getNames() {
        Vector<Object> vector = new Vector<>();
        addAllElements(vector, CurveSetA.names());
        addAllElements(vector, CurveSetB.names());
        addAllElements(vector, CurveSetC.names());
        addAllElements(vector, CurveSetD.names());
        addAllElements(vector, CurveSetE.names());
        addAllElements(vector, CurveSetF.names());
        addAllElements(vector, CurveSetG.names());
        return vector.elements();
    }

    /**
     * Works in the reverse direction to getCurve. When every set misses, the result is whatever
     * the fallback source returns.
     */
    public static String getName(ObjectIdentifier oid) {
        String result = CurveSetA.nameOf(oid);
        if (result == null) {
            result = CurveSetB.nameOf(oid);
        }
        if (result == null) {
            result = CurveSetC.nameOf(oid);
        }
        if (result == null) {
            result = CurveSetD.nameOf(oid);
        }
        if (result == null) {
            result = CurveSetE.nameOf(oid);
        }
        if (result == null) {
            result = CurveSetF.nameOf(oid);
        }
        if (result == null) {
            result = CurveSetG.nameOf(oid);
        }
        if (result == null) {
            result = CurveNameFallback.fallbackName(oid);
        }
        return result;
    }

    /**
     * No fallback is consulted, so the curve25519 identifier that getCurve can return yields null
     * here unless one of the sets lists parameters for it.
     */
    public static CurveParameters getOid(ObjectIdentifier oid) {
        CurveParameters result = CurveSetA.paramsOf(oid);
        if (result == null) {
            result = CurveSetB.paramsOf(oid);
        }
        if (result == null) {
            result = CurveSetC.paramsOf(oid);
        }
        if (result == null) {
            result = CurveSetD.paramsOf(oid);
        }
        if (result == null) {
            result = CurveSetE.paramsOf(oid);
        }
        if (result == null) {
            result = CurveSetF.paramsOf(oid);
        }
        if (result == null) {
            result = CurveSetG.paramsOf(oid);
        }
        return result;
    }

    /**
     * Uses the same set order as the identifier overload but lacks the curve25519 special case
     * that getCurve has.
     */
    public static CurveParameters getOid(String name) {
        CurveParameters result = CurveSetA.paramsOf(name);
        if (result == null) {
            result = CurveSetB.paramsOf(name);
        }
        if (result == null) {
            result = CurveSetC.paramsOf(name);
        }
        if (result == null) {
            result = CurveSetD.paramsOf(name);
        }
        if (result == null) {
            result = CurveSetE.paramsOf(name);
        }
        if (result == null) {
            result = CurveSetF.paramsOf(name);
        }
        if (result == null) {
            result = CurveSetG.paramsOf(name);
        }
        return result;
    }

    /**
     * Drains the enumeration into the vector, which leaves it exhausted. The raw types let it
     * accept elements of any type.
     */
    public static void addAllElements(Vector vector, Enumeration e) {
        while (e.hasMoreElements())
            vector.addElement(e.nextElement());
    }
}

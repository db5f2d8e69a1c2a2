/*
 * Resolves curve parameters from a string by first looking it up as a name, then parsing it as an
 * object identifier and looking that up; either miss yields null.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class NamedCurveSpecs
{
    public static NamedCurveSpec getNamedParameters(
            String name)
    {

        CurveParams curve = CurveLookup.getByName(name);

        if(curve == null) {
            try {
                // A string that cannot be parsed as an identifier throws IllegalArgumentException,
                // which is mapped to null here.
                ObjectIdentifier oid = new ObjectIdentifier(name);
                curve = CurveLookup.getByOid(oid);
            } catch(IllegalArgumentException eae) {
                return null; // no name/oid found
            }
        } // no named parameters found, but valid oid

        if (curve == null)
        {
            return null;
        }
        return new NamedCurveSpec(name, curve.getCurve(), curve.getG(), curve.getN(), curve.getH(), curve.getSeed());
    }

    public static Enumeration getNames()
    {
        return CurveLookup.getNames();
    }
}

/*
 * Wraps an ASN.1 NULL value as an Asn1Object, using the DER NULL instance by default.
 */
package com.pelmebex.bidding;

public class Wrapper
        extends Asn1Object {
    public ASN1Null data;

    public Wrapper() {
        data = DERNull.INSTANCE;
    }

    public static Wrapper fromObject(Object obj) {
        // Null and existing wrappers pass through unchanged, a bare ASN1Null is wrapped, and any
        // other type is rejected.
        if (obj == null || obj instanceof Wrapper) {
            return (Wrapper) obj;
        }

        if (obj instanceof ASN1Null) {
            return new Wrapper((ASN1Null) obj);
        }

        throw new IllegalArgumentException("Invalid object: " + obj.getClass().getName());
    }

    public Wrapper(ASN1Null nullValue) {
        this.data = nullValue;
    }

    @Override
    public Asn1Primitive getData() {
        return data;
    }
}

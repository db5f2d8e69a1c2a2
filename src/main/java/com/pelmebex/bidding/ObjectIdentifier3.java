/*
 * Subclass of OidParameterSpec that adds no behaviour; each of its four constructors passes an
 * identifier string or encoding, with optional data, straight to the superclass.
 */
package com.pelmebex.bidding;

public class ObjectIdentifier3
    extends OidParameterSpec
{
    public ObjectIdentifier3(String oid)
    {
        super(oid);
    }

    public ObjectIdentifier3(String oid, byte[] data)
    {
        super(oid, data);
    }

    public ObjectIdentifier3(byte[] encoding)
    {
        super(encoding);
    }

    public ObjectIdentifier3(byte[] encoding, byte[] data)
    {
        super(encoding, data);
    }
}

/*
 * Defines a parser base class: subclasses turn an identifier and string into an ASN.1 primitive,
 * and parsePrimitive converts the characters from start onward to bytes and parses them.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public abstract class AbstractObjectParser
{
    public abstract Asn1Primitive parseIdentifier(ObjectIdentifier ident, String value);

    public Asn1Primitive parsePrimitive(String value, int start) throws IOException
    {
        return Asn1Primitive.fromByteArray(ByteCodec2.toBytes(value, start, value.length() - start));
    }

    public boolean isValidEncoding(String value)
    {
        return Asn1ObjectId.isValid(value);
    }
}

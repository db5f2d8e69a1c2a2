/*
 * Holds a single byte element in an element sequence, built either from raw bytes or from a string
 * decoded by ByteCodec2.
 */
package com.pelmebex.bidding;

public class ByteSequence extends ElementSequence
{

    public ByteSequence(String keyID)
    {
        super(new ElementSequence.Element[]{new ElementSequence.ByteElement(
                ByteCodec2.decode(keyID))});
    }

    public ByteSequence(byte[] value)
    {
        super(new ElementSequence.Element[]{new ElementSequence.ByteElement(value)});
    }

}

/*
 * Encodes a constructed element made of optional inherited components followed by an explicitly
 * tagged value. Both conversion methods return the object itself, since it is already in the
 * required form. The length is found by doing a full encoding.
 */
package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CompositeElement
    extends CompositeBase
{
    public CompositeElement(
        ElementList elements)
    {
        super(elements);
    }

    public CompositeElement(ObjectIdentifier tagType, EncodableValue object, PrimitiveElement baseObject, int finalsSkipped,
                    PrimitiveElement finalSquares)
    {
        super(tagType, object, baseObject, finalsSkipped, finalSquares);
    }

    public CompositeElement(ObjectIdentifier tagType, EncodableValue object, PrimitiveElement baseObject, Asn1Tagged2 base)
    {
        // Delegates to the five-argument constructor, taking the last two arguments from base's
        // tag class and tag number.
        this(tagType, object, baseObject, base.getBaseTagClass(), base.getBaseTagNo());
    }

    @Override
    public PrimitiveElement toDLObject()
    {
        return this;
    }

    @Override
    public PrimitiveElement toASN1Primitive()
    {
        return this;
    }

    @Override
    public int encodedLength()
        throws IOException
    {
        // Performs a full encoding just to measure it, so it costs as much as encoding.
        return getEncoded().length;
    }

    /**
     * Writes the present components, followed by the explicitly tagged value,
     * as one constructed element.
     */
    @Override
    public void encode(
        EncodingStream out,
        boolean withTag)
        throws IOException
    {
        // Contents are buffered first, because writeEncoded needs the complete bytes to write the
        // length before them.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        if (firstComponent != null)
        {
            bOut.write(firstComponent.getEncoded("DER"));
        }
        if (secondComponent != null)
        {
            bOut.write(secondComponent.getEncoded("DER"));
        }
        if (thirdComponent != null)
        {
            bOut.write(thirdComponent.getEncoded("DER"));
        }
        bOut.write(new Asn1Tagged2(true, squareService, tagNumber).getEncoded("DER"));

        // Absent components add no bytes, so the content length depends on which ones are set.
        out.writeEncoded(withTag, 32, 8, bOut.toByteArray());
    }
}

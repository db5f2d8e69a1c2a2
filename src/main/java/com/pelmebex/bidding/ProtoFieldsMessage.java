/*
 * Holds a four-element ASN.1 structure: an integer, an offset, a length and an algorithm
 * identifier. fromObject returns an existing instance as is, parses any other non-null object as a
 * sequence, and returns null for null. toASN1Primitive writes the elements back in the same order
 * the sequence constructor reads them.
 */
package com.pelmebex.bidding;

public class ProtoFieldsMessage extends Asn1Object
      {
    public static ProtoFieldsMessage fromObject(Object obj)
    {
        if (obj instanceof ProtoFieldsMessage)
        {
            return (ProtoFieldsMessage)obj;
        }
        if (obj != null)
        {
            return new ProtoFieldsMessage(Asn1Sequence.getInstance(obj));
        }
        
        return null;
    }

    public AlgorithmIdentifier getMode()
    {
        return this.mode;
    }

    public int getLength()
    {
        return length;
    }

    public int getOffset()
    {
        return offset;
    }
    
    public final Asn1Integer fields;
    public final int offset;
    public final int length;
    public final AlgorithmIdentifier mode;
    
    public ProtoFieldsMessage(int i, int O, AlgorithmIdentifier iv)
    {
        // Values built this way always carry a zero first integer.
        fields = new Asn1Integer(0L);
        offset = i;
        length = O;
        mode = iv;

    }

    /**
     * The sequence needs at least four elements, read by position 0 to 3.
     */
    public ProtoFieldsMessage(Asn1Sequence seq)
    {
       fields = Asn1Integer.getInstance(seq.getObjectAt(0));
       offset = Asn1Integer.getInstance(seq.getObjectAt(1)).Wwwwwww();
       length = Asn1Integer.getInstance(seq.getObjectAt(2)).Wwwwwww();
       mode = AlgorithmIdentifier.getInstance(seq.getObjectAt(3));
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector();
        // This order must match the indices read by the sequence constructor, or a round trip
        // mixes up fields.
        v.add(fields);
        v.add(new Asn1Integer(offset));
        v.add(new Asn1Integer(length));
        v.add(mode);
        return new DerSequence(v);
    }
}

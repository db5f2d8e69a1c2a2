/*
 * Parses and encodes an ASN.1 distribution point made of an optional [0] name, an optional [1] CRL
 * issuer, then a required sequence of general names. The sequence constructor walks the elements
 * in that order and rejects extras. fromObject routes raw sequences to that constructor, and
 * toAsn1Primitive rebuilds the same layout from the fields.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

/**
 * The DistributionPoint object.
 * <pre>
 * DistributionPoint ::= Sequence {
 *      distributionPoint [0] DistributionPointName OPTIONAL,
 *      cRLIssuer         [1] GeneralNames OPTIONAL,
 *      names             Sequence of GeneralName
 * }
 * </pre>
 */
public class DistributionPoint
    extends Asn1Object
{
    public Asn1Sequence elements;
    public DistributionPointName distributionPoint;
    public GeneralNames crlIssuer;

    public DistributionPoint(
        Asn1Sequence seq)
    {
        // At most three elements fit the layout, so a larger size fails before any element is
        // read.
        if (seq.size() > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                + seq.size());
        }

        Enumeration e = seq.getObjects();
        // The first element is read without a check, so the sequence must hold at least the names
        // sequence.
        ValueSource   currentValue = (ValueSource)e.nextElement();

        // A leading tagged element may be [0] or [1]. For input of a [1] issuer followed by names,
        // crlIssuer is set here and the next check then sees an untagged value.
        if (currentValue instanceof Asn1Tagged)
        {
            Asn1Tagged currentTaggedValue = (Asn1Tagged)currentValue;
            switch (currentTaggedValue.getTagNo())
            {
                case 0:
                    distributionPoint = DistributionPointName.getInstance(
                                               currentTaggedValue, true);
                    break;
                case 1:
                    crlIssuer = GeneralNames.getInstance(
                                         currentTaggedValue, true);
                    break;
                default:
                    throw new IllegalArgumentException("Bad tag number: "
                                              + currentTaggedValue.getTagNo());
                }
            currentValue = (ValueSource)e.nextElement();
        }

        // A second tagged element may only be [1], which stops [1] from coming before [0].
        if (currentValue instanceof Asn1Tagged)
        {
            Asn1Tagged currentTaggedValue = (Asn1Tagged)currentValue;
            if (currentTaggedValue.getTagNo() != 1)
            {
                throw new IllegalArgumentException("Bad tag number: "
                                          + currentTaggedValue.getTagNo());
            }
            crlIssuer = GeneralNames.getInstance(
                                     currentTaggedValue, true);
            
            currentValue = (ValueSource)e.nextElement();
        }
        
        // Whatever remains after the optional tags is taken as the names sequence, so that
        // sequence must come last.
        elements = Asn1Sequence.getInstance(currentValue);

        if (e.hasMoreElements())
        {
            throw new IllegalArgumentException("Bad object encountered: "
                + e.nextElement().getClass());
        }
    }

    /**
     * Return a DistributionPoint object from the given object.
     * 
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static DistributionPoint fromObject(Object obj)
    {
        // Null passes through as null, and an existing instance is returned unchanged.
        if (obj instanceof DistributionPoint || obj == null)
        {
            return (DistributionPoint)obj;
        }

        if (obj instanceof Asn1Sequence)
        {
            return new DistributionPoint((Asn1Sequence)obj);
        }

        throw new IllegalArgumentException("illegal object in getInstance: "
                + obj.getClass().getName());
    }

             
    public GeneralName[] getNames()
    {
        // The array is sized to the element count, so each name fills one slot in order.
        GeneralName[] names = new GeneralName[elements.size()];
        Enumeration e = elements.getObjects();
        int i = 0;
        while (e.hasMoreElements())
        {
            names[i++] = GeneralName.getInstance(e.nextElement());
        }
        
        return names;
    }

    public GeneralNames getCrlIssuer()
    {
        return crlIssuer;
    }

    public DistributionPointName getDistributionPoint()
    {  
        return distributionPoint;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        // Optional fields are written only when non-null and in tag order, with the names sequence
        // last, which matches what the parsing constructor accepts.
        Asn1EncodableVector vec = new Asn1EncodableVector(3);

        if (distributionPoint != null)
        {
            vec.add(new Asn1Tagged2(true, 0, distributionPoint));
        }

        if (crlIssuer != null)
        {
            vec.add(new Asn1Tagged2(true, 1, crlIssuer));
        }

        vec.add(elements);

        return new DerSequence(vec);
    }

    public DistributionPoint(DistributionPointName distributionPoint, 
    		GeneralNames crlIssuer, GeneralName[] names)
    {
        this.distributionPoint = distributionPoint;
        this.crlIssuer = crlIssuer;
        // The names array is wrapped into a DER sequence, which getNames later reads back.
        this.elements = new DerSequence(names);
    }
}

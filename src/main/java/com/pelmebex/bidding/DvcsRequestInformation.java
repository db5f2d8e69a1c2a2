/*
 * Parses and encodes a DVCS request-information sequence. The sequence holds an optional leading
 * integer version and a required service value. After those come, in any order, an untagged
 * integer nonce, an untagged request time and implicitly tagged optional fields numbered 0 to 4.
 * toASN1Primitive and toString write the fields in one fixed order: version (only when it is not
 * 1), service, nonce, time, then the tagged fields in ascending tag order. Null fields are left
 * out.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class DvcsRequestInformation
        extends Asn1Object
{
    /**
     * The default version is never written, either in the encoding or in toString, and the parser
     * assumes it when no leading integer is present.
     */
    public static final int VERSION_1 = 1;

    /**
     * Context tag numbers for the implicitly tagged optional fields; the tags array in
     * toASN1Primitive pairs each number with its field by index.
     */
    public static final int TAG_REQUESTER = 0;
    public static final int TAG_REQUEST_POLICY = 1;
    public static final int TAG_DVCS = 2;
    public static final int TAG_DATA_LOCATIONS = 3;
    public static final int TAG_EXTENSIONS = 4;

    /**
     * Starts at the default, so an object whose version was never changed encodes without a
     * version element.
     */
    public int version = 1;
    public EnumeratedValue service;
    public GeneralNames requester;
    public RequestPolicy requestPolicy;
    public GeneralNames dvcs;
    public GeneralNames dataLocations;
    public BigInteger nonce;
    public DvcsTime requestTime;
    public Asn1TaggedHelper extensions;

    public DvcsRequestInformation(Asn1Sequence seq)
    {
        int index = 0;

        // The version is recognised only by type: if element 0 is not an integer, index stays 0
        // and element 0 is read as the service instead.
        if (seq.getObjectAt(0) instanceof Asn1Integer) // version specified
        {
            this.version = Asn1Integer.getInstance(seq.getObjectAt(0)).intValue();
            index++;
        }
        else
        {
            this.version = VERSION_1; // Default
        }

        // The service is required and sits at index 0 or 1; the post-increment moves past it so
        // the loop starts at the first optional element.
        this.service = EnumeratedValue.getInstance(seq.getObjectAt(index++));

        for (; index < seq.size(); index++)
        {
            ValueSource o = seq.getObjectAt(index);

            // Any later untagged integer is taken as the nonce; a second one overwrites the first.
            if (o instanceof Asn1Integer)
            {
                nonce = Asn1Integer.getInstance(o).getValue();
            }
            else if ((o instanceof Asn1TimeValue) || !(o instanceof Asn1TaggedObject))
            {
                // Every untagged element that is not an integer lands here, so
                // DvcsTime.getInstance decides whether it is acceptable as a time.
                requestTime = DvcsTime.getInstance(o);
            }
            else
            {
                // Tagged elements are read implicitly (false), so the field type decides how to
                // read the inner content; a repeated tag overwrites the earlier value.
                Asn1TaggedObject tagObj = Asn1TaggedObject.getInstance(o);
                int tagNo = tagObj.getTagNo();
                switch (tagNo)
                {
                    case TAG_REQUESTER:
                        requester = GeneralNames.getInstance(tagObj, false);
                        break;
                    case TAG_REQUEST_POLICY:
                        requestPolicy = RequestPolicy.getInstance(Asn1Sequence.getInstance(tagObj, false));
                        break;
                    case TAG_DVCS:
                        dvcs = GeneralNames.getInstance(tagObj, false);
                        break;
                    case TAG_DATA_LOCATIONS:
                        dataLocations = GeneralNames.getInstance(tagObj, false);
                        break;
                    case TAG_EXTENSIONS:
                        extensions = Asn1TaggedHelper.getInstance(tagObj, false);
                        break;
                    default:
                        // A tag number above 4 aborts the whole parse rather than being skipped.
                        throw new IllegalArgumentException("unknown tag number encountered: " + tagNo);
                }

            }
        }
    }

    /**
     * Returns an existing instance unchanged and null for null; any other object is parsed as a
     * sequence.
     */
    public static DvcsRequestInformation getInstance(Object obj)
    {
        if (obj instanceof DvcsRequestInformation)
        {
            return (DvcsRequestInformation)obj;
        }
        else if (obj != null)
        {
            return new DvcsRequestInformation(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * The explicit flag goes to the sequence extraction, so the caller states whether the tag
     * wraps the sequence explicitly or replaces its own tag.
     */
    public static DvcsRequestInformation getInstance(Asn1TaggedObject obj, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public int getVersion()
    {
        return version;
    }

    public EnumeratedValue getService()
    {
        return service;
    }

    public GeneralNames getRequester()
    {
        return requester;
    }

    public DvcsTime getRequestTime()
    {
        return requestTime;
    }

    public RequestPolicy getRequestPolicy()
    {
        return requestPolicy;
    }

    public BigInteger getNonce()
    {
        return nonce;
    }

    public Asn1TaggedHelper getExtensions()
    {
        return extensions;
    }

    public GeneralNames getDataLocations()
    {
        return dataLocations;
    }

    public GeneralNames getDvcs()
    {
        return dvcs;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // The capacity of 9 is the most elements possible: version, service, nonce, time and the
        // five tagged fields.
        Asn1EncodableVector v = new Asn1EncodableVector(9);

        // For example, version 2 writes the integer 2 first, while version 1 writes nothing; on
        // parsing, the missing leading integer restores 1.
        if (version != VERSION_1)
        {
            v.add(new Asn1Integer(version));
        }

        v.add(service);

        // The nonce and time are written untagged before the tagged fields, and the parser tells
        // them apart by type, not by position.
        if (nonce != null)
        {
            v.add(new Asn1Integer(nonce));
        }

        if (requestTime != null)
        {
            v.add(requestTime);
        }

        // The two arrays are parallel, so tag i belongs to value i; keeping tags 0 to 4 in order
        // gives ascending tag numbers in the output.
        int[] tags = new int[]{
                TAG_REQUESTER,
                TAG_REQUEST_POLICY,
                TAG_DVCS,
                TAG_DATA_LOCATIONS,
                TAG_EXTENSIONS
        };
        ValueSource[] values = new ValueSource[]{
                requester,
                requestPolicy,
                dvcs,
                dataLocations,
                extensions
        };
        for (int i = 0; i < tags.length; i++)
        {
            int tag = tags[i];
            ValueSource value = values[i];
            if (value != null)
            {
                // Implicit tagging (false) matches the getInstance(tagObj, false) calls in the
                // parser.
                v.add(new Asn1Tagged(false, tag, value));
            }
        }

        return new DerSequence(v);
    }

    @Override
    public String toString()
    {
        // Follows the field order and omissions of toASN1Primitive, showing the version only when
        // it is not the default.
        StringBuffer sb = new StringBuffer();
        sb.append("DVCSRequestInformation {\n");
        if (this.version != VERSION_1)
        {
            sb.append("version: " + this.version + "\n");
        }
        sb.append("service: " + this.service + "\n");
        if (this.nonce != null)
        {
            sb.append("nonce: " + this.nonce + "\n");
        }
        if (this.requestTime != null)
        {
            sb.append("requestTime: " + this.requestTime + "\n");
        }
        if (this.requester != null)
        {
            sb.append("requester: " + this.requester + "\n");
        }
        if (this.requestPolicy != null)
        {
            sb.append("requestPolicy: " + this.requestPolicy + "\n");
        }
        if (this.dvcs != null)
        {
            sb.append("dvcs: " + this.dvcs + "\n");
        }
        if (this.dataLocations != null)
        {
            sb.append("dataLocations: " + this.dataLocations + "\n");
        }
        if (this.extensions != null)
        {
            sb.append("extensions: " + this.extensions + "\n");
        }
        sb.append("}\n");
        return sb.toString();
    }
}

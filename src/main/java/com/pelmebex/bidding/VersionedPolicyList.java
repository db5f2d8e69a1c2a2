/*
 * ASN.1 object holding a version integer and an optional sequence of kr9 entries, encoded as a DER
 * sequence of the version followed by the items. Instances come from a parsed sequence, from kr9
 * values with the version fixed at ONE, or from a version alone, which leaves items null.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class VersionedPolicyList
    extends Asn1Object
{
    public static final Asn1Integer ZERO = new Asn1Integer(0L);
    public static final Asn1Integer ONE = new Asn1Integer(1L);
    public Asn1Integer version;
    public Asn1Sequence items;

    public VersionedPolicyList(
        Asn1Integer version)
    {
        this.version = version;
    }

    public static VersionedPolicyList getInstance(
        Object obj)
    {
        // Returns an existing instance unchanged and null for null; anything else is parsed as a
        // sequence.
        if (obj instanceof VersionedPolicyList)
        {
            return (VersionedPolicyList)obj;
        }
        else if (obj != null)
        {
            return new VersionedPolicyList(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Constructor from Asn1Sequence.
     */
    public VersionedPolicyList(
        Asn1Sequence seq)
    {
        // The first element is read as the version; a second element, if present, becomes items,
        // and any later elements are ignored.
        version = Asn1Integer.getInstance(seq.getObjectAt(0));

        if (seq.size() > 1)
        {
            items = Asn1Sequence.getInstance(seq.getObjectAt(1));
        }
    }

    /**
     * Constructor from a given details.
     *
     * @param policyInformation A policyInformation object.
     */
    public VersionedPolicyList(
        kr9 policyInformation)
    {
        // A null entry becomes a null array, so items stays null rather than becoming a sequence
        // containing null.
        this(policyInformation != null ? new kr9[] {policyInformation} : null);
    }

    /**
     * Constructor from a version number.
     *
     * @param version BigInteger
     */
    public VersionedPolicyList(
        BigInteger version)
    {
        this(new Asn1Integer(version));
    }

    /**
     * Constructor from a given details.
     *
     * @param policyInformation An array of policy information objects.
     */
    public VersionedPolicyList(
        kr9[] policyInformation)
    {
        version = ONE;

        if (policyInformation != null)
        {
            items = new DerSequence(policyInformation);
        }
        else
        {
            items = null;
        }
    }

    /**
     * Returns null rather than an empty array when items is absent; each element is converted
     * through kr9.getInstance.
     */
    public kr9[] getItemArray()
    {
        if (items == null)
        {
            return null;
        }

        kr9[] policies = new kr9[items.size()];

        for (int i = 0; i != policies.length; i++)
        {
            policies[i] = kr9.getInstance(items.getObjectAt(i));
        }

        return policies;
    }

    public Asn1Integer getVersion()
    {
        return version;
    }

    /**
     * Encodes the version followed by the items, if any, as a sequence.
     *
     * @return a Asn1Primitive
     */
    @Override
    public Asn1Primitive toPrimitive()
    {

        // With items null the encoding has one element, so a list built from BigInteger 3 encodes
        // as SEQUENCE { INTEGER 3 }.
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(version);
        if (items != null)
        {
            v.add(items);
        }
        return new DerSequence(v);
    }
}

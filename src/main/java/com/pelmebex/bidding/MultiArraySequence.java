/*
 * ASN.1 structure of exactly four nested sequences, holding certificate, extension, attribute and
 * record entries in that order. It is built either by parsing an Asn1Sequence, through getInstance
 * or the sequence constructor, or from four arrays, and toASN1Primitive encodes the arrays back as
 * a DER sequence of four sequences in the same order. The array constructor and every getter copy
 * the arrays, so callers and this object never share an array.
 */
package com.pelmebex.bidding;

public class MultiArraySequence extends Asn1Object {
    public final CertificateEntry[] certificates;
    public final ExtensionEntry[] extensions;
    public final AttributeEntry[] attributes;
    public final RecordEntry[] records;

    /**
     * Returns the same object when it is already parsed, parses any other non-null value through
     * Asn1Sequence.getInstance, and maps null to null.
     */
    public static MultiArraySequence getInstance(Object object) {
        if (object instanceof MultiArraySequence) {
            return (MultiArraySequence)object;
        }

        if (object != null) {
            return new MultiArraySequence(Asn1Sequence.getInstance(object));
        }

        return null;
    }

    public MultiArraySequence(Asn1Sequence asn1Sequence) {

        // Any other element count throws IllegalArgumentException; each of the four elements must
        // itself be an Asn1Sequence or the cast throws ClassCastException.
        if (asn1Sequence.size() != 4) {
            throw new IllegalArgumentException("Sequence not 4 elements.");
        }

        Asn1Sequence certSequence = (Asn1Sequence)asn1Sequence.getObjectAt(0);
        certificates = new CertificateEntry[certSequence.size()];
        // Element i of the nested sequence becomes entry i, so an empty nested sequence gives an
        // empty array, never null.
        for (int i = 0; i != certificates.length; i++) {
            certificates[i] = CertificateEntry.getInstance(certSequence.getObjectAt(i));
        }

        Asn1Sequence extSequence = (Asn1Sequence)asn1Sequence.getObjectAt(1);
        extensions = new ExtensionEntry[extSequence.size()];
        for (int i = 0; i != extensions.length; i++) {
            extensions[i] = ExtensionEntry.getInstance(extSequence.getObjectAt(i));
        }

        Asn1Sequence attrSequence = (Asn1Sequence)asn1Sequence.getObjectAt(2);
        attributes = new AttributeEntry[attrSequence.size()];
        for (int i = 0; i != attributes.length; i++) {
            attributes[i] = AttributeEntry.getInstance(attrSequence.getObjectAt(i));
        }

        Asn1Sequence recordSequence = (Asn1Sequence) asn1Sequence.getObjectAt(3);
        records = new RecordEntry[recordSequence.size()];
        for (int i = 0; i != records.length; i++) {
            records[i] = RecordEntry.getInstance(recordSequence.getObjectAt(i));
        }
    }

    public ExtensionEntry[] getExtensions()
    {
        return copyExtensions(extensions);
    }

    public RecordEntry[] getRecords()
    {
        return copyRecords(records);
    }

    public CertificateEntry[] getCertificates()
    {
        return copyCertificates(certificates);
    }

    public AttributeEntry[] getAttributes()
    {
        return copyAttributes(attributes);
    }

    public MultiArraySequence(CertificateEntry[] certificates, ExtensionEntry[] extensions, AttributeEntry[] attrs, RecordEntry[] records)
    {
        this.certificates =copyCertificates(certificates);
        this.extensions = copyExtensions(extensions);
        this.attributes =copyAttributes( attrs);
        this.records = copyRecords(records);
    }

    /**
     * Shallow copy: the new array holds the same entry objects, and a null array throws
     * NullPointerException on its length.
     */
    public final ExtensionEntry[] copyExtensions(ExtensionEntry[] extensions)
    {
        ExtensionEntry[] copy = new ExtensionEntry[extensions.length];
        System.arraycopy(extensions, 0, copy, 0, extensions.length);
        return copy;
    }

    public final AttributeEntry[] copyAttributes(AttributeEntry[] attrs)
    {
        AttributeEntry[] copy = new AttributeEntry[attrs.length];
        System.arraycopy(attrs, 0, copy, 0, attrs.length);
        return copy;
    }
    public final CertificateEntry[] copyCertificates(CertificateEntry[] attrs)
    {
        CertificateEntry[] copy = new CertificateEntry[attrs.length];
        System.arraycopy(attrs, 0, copy, 0, attrs.length);
        return copy;
    }

    public final RecordEntry[] copyRecords(RecordEntry[] attrs)
    {
        RecordEntry[] copy = new RecordEntry[attrs.length];
        System.arraycopy(attrs, 0, copy, 0, attrs.length);
        return copy;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // Element order must match the parsing constructor, index 0 to 3, or a round trip would
        // put entries into the wrong arrays.
        Www[] asn1EncodableArray = new Www[]{
                new DerSequence(certificates),new DerSequence(extensions),new DerSequence(attributes),new DerSequence(records)};
        return new DerSequence(asn1EncodableArray);
    }
}
